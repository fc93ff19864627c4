/*
 * Binds the delivery form fragment's copy text, nine address and contact inputs and a progress
 * button from the inflated view, and also collects seven of those inputs into a list. The
 * constructor lets the base toolbar binding run first; unbind nulls every field, the list
 * included, then releases the base. Unbind may run once only.
 */
package com.p4.p2p.onboarding.deliveryform;

import android.view.View;
import android.widget.TextView;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

import butterknife.internal.Utils;

public final class DeliveryFormFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private DeliveryFormFragment target;

  public DeliveryFormFragment_ViewBinding(DeliveryFormFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view is
    // not the stated type. Every one of these ids therefore has to exist in the form layout.
    target.copyTextView = Utils.findRequiredViewAsType(source, R.id.delivery_form_copy, "field 'copyTextView'", TextView.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.delivery_form_first_name_edit_text, "field 'firstNameEditText'", MaterialEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.delivery_form_last_name_edit_text, "field 'lastNameEditText'", MaterialEditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.delivery_form_phone_number_edit_text, "field 'phoneNumberEditText'", MaterialEditText.class);
    target.streetEditText = Utils.findRequiredViewAsType(source, R.id.delivery_form_street_edit_text, "field 'streetEditText'", MaterialEditText.class);
    target.houseNumberEditText = Utils.findRequiredViewAsType(source, R.id.delivery_form_house_number_edit_text, "field 'houseNumberEditText'", MaterialEditText.class);
    target.apartmentNumberEditText = Utils.findRequiredViewAsType(source, R.id.delivery_form_apartment_number_edit_text, "field 'apartmentNumberEditText'", MaterialEditText.class);
    target.postalCodeEditText = Utils.findRequiredViewAsType(source, R.id.delivery_form_postal_code_edit_text, "field 'postalCodeEditText'", MaterialEditText.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.delivery_form_city_edit_text, "field 'cityEditText'", MaterialEditText.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.delivery_form_comment_edit_text, "field 'commentEditText'", MaterialEditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.delivery_form_continue_button, "field 'continueButton'", ProgressButton.class);
    // The list looks up seven ids again: phone, street, house number, apartment, postal code, city
    // and comment. First and last name are left out. Each of these views is then reachable both
    // through its own field and through the list, and listed entries stay in the order of the
    // arguments.
    target.textInputs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.delivery_form_phone_number_edit_text, "field 'textInputs'", MaterialEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.delivery_form_street_edit_text, "field 'textInputs'", MaterialEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.delivery_form_house_number_edit_text, "field 'textInputs'", MaterialEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.delivery_form_apartment_number_edit_text, "field 'textInputs'", MaterialEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.delivery_form_postal_code_edit_text, "field 'textInputs'", MaterialEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.delivery_form_city_edit_text, "field 'textInputs'", MaterialEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.delivery_form_comment_edit_text, "field 'textInputs'", MaterialEditText.class));
  }

  @Override
  public void unbind() {
    DeliveryFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields lets a repeated unbind fail with the exception
    // above instead of running again.
    this.target = null;

    target.copyTextView = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.phoneNumberEditText = null;
    target.streetEditText = null;
    target.houseNumberEditText = null;
    target.apartmentNumberEditText = null;
    target.postalCodeEditText = null;
    target.cityEditText = null;
    target.commentEditText = null;
    target.continueButton = null;
    // Only the list reference is dropped here. The individual input views were already released
    // through their own fields above.
    target.textInputs = null;

    // The base binding is released after every field of this subclass has been cleared.
    super.unbind();
  }
}
