// Stand-in for MVVMHabit (not served): the response envelope, read from JSON
// {"code": 200, "message": "...", "data": ...}; code 200 means success.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    public static final int CODE_OK = 200;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == CODE_OK;
    }
}
