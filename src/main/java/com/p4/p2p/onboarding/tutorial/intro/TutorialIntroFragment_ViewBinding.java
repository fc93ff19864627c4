/*
 * Binds the tutorial intro fragment's eleven view fields, two buttons and nine text views, to
 * views found by resource id in a given root view, and later clears them. The constructor looks up
 * every view at once and keeps the fragment as its target. unbind drops that reference and nulls
 * the same fields, so it has to follow the constructor and can run only once; a second call
 * throws. Between those two calls the fragment can read its view fields without null checks.
 */
package com.p4.p2p.onboarding.tutorial.intro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class TutorialIntroFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null in unbind; a null value marks bindings that have
     * already been cleared.
     */
    private TutorialIntroFragment target;

    /**
     * Each lookup searches the view tree under source for the id and casts the match to the given
     * class. A missing id or a view of another type stops construction with an exception whose
     * message includes the quoted field description. Fields looked up before the failing one stay
     * assigned, and those after it stay unset.
     */
    public TutorialIntroFragment_ViewBinding(TutorialIntroFragment target, View source) {
        this.target = target;

        target.alreadyHaveAccountButton = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_already_have_account_button, "field 'alreadyHaveAccountButton'", Button.class);
        target.showTutorialButton = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_show_button, "field 'showTutorialButton'", Button.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_title_text_view, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_description_text_view, "field 'descriptionTextView'", TextView.class);
        target.dataLimitTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_data_limit_text_view, "field 'dataLimitTextView'", TextView.class);
        target.dataUnitTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_data_unit_text_view, "field 'dataUnitTextView'", TextView.class);
        target.offerDetailsTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_offer_details_text_view, "field 'offerDetailsTextView'", TextView.class);
        target.priceWholeNumberTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_price_whole_number_text_view, "field 'priceWholeNumberTextView'", TextView.class);
        target.priceFractionTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_price_fraction_text_view, "field 'priceFractionTextView'", TextView.class);
        target.priceDetailsTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_price_details_text_view, "field 'priceDetailsTextView'", TextView.class);
        target.priceCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_intro_price_currency_text_view, "field 'priceCurrencyTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The fragment is read into a local because this.target is nulled before the fields are
        // cleared. The null check turns a second unbind into an error instead of a silent repeat.
        TutorialIntroFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the fragment's references to the views, so the view tree is not
        // held through these fields after unbinding.
        target.alreadyHaveAccountButton = null;
        target.showTutorialButton = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
        target.dataLimitTextView = null;
        target.dataUnitTextView = null;
        target.offerDetailsTextView = null;
        target.priceWholeNumberTextView = null;
        target.priceFractionTextView = null;
        target.priceDetailsTextView = null;
        target.priceCurrencyTextView = null;
    }
}
