/*
 * Typed holder for the agreement-and-terms layout. It holds a text view for the official website
 * and one for the registration agreement, and offers inflate and bind entry points for that
 * layout. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. ActivityAgreementAndTermsBindingImpl is the subclass that
 * supplies the views.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityAgreementAndTermsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOfficialWebsite;
    @NonNull
    public final TextView tvRegistrationAgreement;
    /**
     * The views arrive already found. The subclass passes tvOfficialWebsite first and
     * tvRegistrationAgreement second, and gives 0 as the watched field count.
     */
    public ActivityAgreementAndTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOfficialWebsite, TextView tvRegistrationAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOfficialWebsite = tvOfficialWebsite;
        this.tvRegistrationAgreement = tvRegistrationAgreement;
    }
    @NonNull
    public static ActivityAgreementAndTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAgreementAndTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root, and is attached only when attachToRoot is true. The
        // cast assumes the binding created for R.layout.activity_agreement_and_terms is of this
        // type.
        return (ActivityAgreementAndTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement_and_terms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAgreementAndTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload and the one below inflate with no parent, so the result is a detached view
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAgreementAndTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAgreementAndTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement_and_terms, null, false, component);
    }
    public static ActivityAgreementAndTermsBinding bind(@NonNull View view) {
        // This uses the default component. The view passed must have been inflated from
        // R.layout.activity_agreement_and_terms.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgreementAndTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up for this layout id on the given view, and the result is cast to
        // this class.
        return (ActivityAgreementAndTermsBinding) bind(component, view, R.layout.activity_agreement_and_terms);
    }
}
