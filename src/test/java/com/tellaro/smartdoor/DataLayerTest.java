/*
 * Exercises the app's data layer end to end: each test builds request entities, wraps them with
 * request(), and hands the repository's Observable to call(). call() subscribes it through the
 * same scheduler and exception transformers and ApiDisposableObserver the view models use. It
 * collects every value that reaches onResult, then blocks in waitFor until onError or onComplete
 * sets a shared flag. A failed call therefore shows up as an empty list plus a toast rather than
 * an exception. Before each test the repository is taken from AppViewModelFactory, and owner is a
 * BaseViewModel built on it.
 */
package com.tellaro.smartdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.GetVillageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceListPageResponseEntity;
import com.tellaro.smartdoor.ui.login.LoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The app's data layer (repository, Retrofit service, transformers, observer) against the backend stand-in. */
public class DataLayerTest extends AppTest {
    /**
     * Taken from a LoginViewModel's model, so the tests use the repository wiring the app itself
     * builds instead of one assembled here.
     */
    private DataRepository repository;
    /**
     * Acts as the Consumer for doOnSubscribe and as the view model handed to each
     * ApiDisposableObserver.
     */
    private BaseViewModel<DataRepository> owner;

    /** The repository the app's view models get, made once the backend of this test runs. */
    @Before
    public void takeTheAppsRepository() {
        Application app = RuntimeEnvironment.getApplication();
        // The LoginViewModel is created only to reach its model field; the view model itself is
        // dropped.
        repository = AppViewModelFactory.getInstance(app).create(LoginViewModel.class).model;
        owner = new BaseViewModel<>(app, repository);
    }

    @Test
    public void aLoginSucceedsAndItsTokenOpensTheUsersCalls() {
        // get(0) relies on onResult having fired: a failed login leaves the list empty, and this
        // line then throws IndexOutOfBoundsException rather than failing an assertion.
        LoginResponseEntity login = call(repository.login(request(credentials(MANAGER_PHONE, MANAGER_PASSWORD)))).get(0);
        assertEquals("101", login.getVillageId());
        // The token from the login is stored before the village request is sent, which is a call
        // made for the logged-in user.
        repository.saveToken(login.getToken());
        List<GetRegionReponseEntity> villages = call(repository.getVillage(request(new GetVillageRequestEntity()))).get(0);
        assertEquals(2, villages.size());
    }

    @Test
    public void aServerErrorIsToastedAndNeverReachesOnResult() {
        // The wrong password is refused by the backend, so nothing is added to results and only
        // the error toast remains.
        List<LoginResponseEntity> results = call(repository.login(request(credentials(MANAGER_PHONE, "wrong"))));
        assertTrue(results.isEmpty());
        assertEquals("密码错误", toast());
    }

    @Test
    public void aPagedListTurnsPagesAndEndsEmpty() {
        // With pageSize 1 each page holds one face entry, so pages 1 and 2 give different device
        // ids. Page 3 coming back empty shows that village 101 has exactly two entries.
        String first = page(1).get(0).getDeviceId();
        String second = page(2).get(0).getDeviceId();
        assertFalse(first.equals(second));
        assertTrue(page(3).isEmpty());
    }

    /**
     * Asks for one page of village 101's face list and returns its list; get(0) assumes the
     * response reached onResult.
     */
    private List<VillageFaceListPageResponseEntity.ListBean> page(int pageNum) {
        LoginIdPageRequestEntity entity = new LoginIdPageRequestEntity();
        entity.setVillageId("101");
        entity.setPageNum(pageNum);
        entity.setPageSize(1);
        return call(repository.villageFaceListPage(request(entity))).get(0).getList();
    }

    private static LoginRequestEntity credentials(String phone, String password) {
        LoginRequestEntity entity = new LoginRequestEntity();
        entity.setUserName(phone);
        entity.setPassword(password);
        return entity;
    }

    /**
     * Wraps any entity in the BaseRequest envelope that every repository call here takes; only
     * data is set.
     */
    private static <T> BaseRequest<T> request(T data) {
        BaseRequest<T> request = new BaseRequest<>();
        request.setData(data);
        return request;
    }

    /** Runs the request as the view models do and returns what reached onResult (nothing on an error). */
    @SuppressWarnings("unchecked")
    private <T> List<T> call(Observable<BaseResponse<T>> request) {
        List<T> results = new ArrayList<>();
        // A one-element array, so the anonymous observer can set the flag; a local boolean could
        // not be assigned from inside it.
        boolean[] done = new boolean[1];
        // Order matches the view models: schedulers, then exception mapping, then doOnSubscribe
        // passes the disposable to owner.
        request.compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(owner)
                .subscribe(new ApiDisposableObserver<T>(owner, false) {
                    @Override
                    public void onResult(T t) {
                        results.add(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super runs first, so whatever the library does on an error has happened
                        // before the flag lets waitFor return.
                        super.onError(e);
                        done[0] = true;
                    }

                    @Override
                    public void onComplete() {
                        // As in onError, the library's own handling runs before the flag is set.
                        super.onComplete();
                        done[0] = true;
                    }
                });
        // Returns only after a terminal event, so results holds every onResult value of the call.
        waitFor(() -> done[0]);
        return results;
    }
}
