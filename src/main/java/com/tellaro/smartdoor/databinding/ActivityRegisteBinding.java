/*
 * Declares the abstract binding for the registration layout. It exposes thirteen views as public
 * final fields: two buttons, four LastInputEditText inputs, two TextViews, the toolbar include,
 * three plain View fields and llRule. It keeps the model for a generated subclass to bind through
 * setViewModel.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.registe.RegisteViewModel;
import com.tellaro.smartdoor.ui.view.LastInputEditText;

/**
 * Base type for the activity_registe layout, shared by registration and password reset.
 */
public abstract class ActivityRegisteBinding extends ViewDataBinding {
  @NonNull
  public final Button btCheckCode;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LastInputEditText etCheckCode;

  @NonNull
  public final TextView etChooseRegion;

  @NonNull
  public final TextView etChooseUserType;

  @NonNull
  public final LastInputEditText etConfirmPassword;

  @NonNull
  public final LastInputEditText etName;

  @NonNull
  public final LastInputEditText etPassword;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llRule;

  @Bindable
  protected RegisteViewModel mViewModel;

  /**
   * The arguments must arrive in the order the generated subclass passes its mapped views;
   * same-typed ones such as line1 to line3 would compile even if swapped.
   */
  protected ActivityRegisteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btCheckCode, Button btSubmit, LastInputEditText etCheckCode, TextView etChooseRegion,
      TextView etChooseUserType, LastInputEditText etConfirmPassword, LastInputEditText etName,
      LastInputEditText etPassword, LayoutToolbarBinding include, View line1, View line2, View line3,
      LinearLayout llRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckCode = btCheckCode;
    this.btSubmit = btSubmit;
    this.etCheckCode = etCheckCode;
    this.etChooseRegion = etChooseRegion;
    this.etChooseUserType = etChooseUserType;
    this.etConfirmPassword = etConfirmPassword;
    this.etName = etName;
    this.etPassword = etPassword;
    this.include = include;
    // Only the toolbar include is registered as a contained binding, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.include);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llRule = llRule;
  }

  public abstract void setViewModel(@Nullable RegisteViewModel viewModel);
}
