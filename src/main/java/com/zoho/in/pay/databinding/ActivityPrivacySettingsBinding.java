/*
 * Inflates the activity_privacy_settings layout and looks up its views once, keeping them in final
 * fields for the screen's code. The constructor is private, so inflate is the only way to build
 * one. getRoot gives back the inflated LinearLayout for the caller to attach.
 */
package com.zoho.in.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zoho.in.pay.R;

/**
 * The views of layout activity_privacy_settings, as a view binding holds them (written by hand: no
 * binding generator runs in this build).
 */
public final class ActivityPrivacySettingsBinding {
    private final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView privacyTitle;
    public final LinearLayout settingsAppLockLayout;
    public final TextView settingsAppLockLabel;
    public final TextView settingsAppLockStatus;
    public final TextView settingsAppLockDescription;
    public final LinearLayout settingsPrivacyPolicyLayout;
    public final LinearLayout settingsGreivancePolicyLayout;
    public final LinearLayout settingsTermsOfServiceLayout;
    public final TextView settingsOpenSourceLicenseLabel;

    /**
     * Each field is found by id under root. An id absent from the layout leaves its field null
     * instead of failing here.
     */
    private ActivityPrivacySettingsBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        privacyTitle = root.findViewById(R.id.privacy_title);
        settingsAppLockLayout = root.findViewById(R.id.settings_app_lock_layout);
        settingsAppLockLabel = root.findViewById(R.id.settings_app_lock_label);
        settingsAppLockStatus = root.findViewById(R.id.settings_app_lock_status);
        settingsAppLockDescription = root.findViewById(R.id.settings_app_lock_description);
        settingsPrivacyPolicyLayout = root.findViewById(R.id.settings_privacy_policy_layout);
        settingsGreivancePolicyLayout = root.findViewById(R.id.settings_greivance_policy_layout);
        settingsTermsOfServiceLayout = root.findViewById(R.id.settings_terms_of_service_layout);
        settingsOpenSourceLicenseLabel = root.findViewById(R.id.settings_open_source_license_label);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPrivacySettingsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller attaches the root
        // itself. The root must be a LinearLayout, or the cast throws.
        return new ActivityPrivacySettingsBinding((LinearLayout) inflater.inflate(R.layout.activity_privacy_settings, null, false));
    }
}
