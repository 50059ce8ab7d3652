/*
 * Shows a rating prompt with three choices (good, okay, bad) and, depending on the choice, opens a
 * store-rating panel, the in-app review flow or a feedback form, reporting each step to a
 * RatingTracker. onCreate applies fonts, builds the title, attaches every clickable view to the
 * single onClick dispatcher, plays the entry animation and restores the open panel after
 * recreation. onClick switches between emotions_layout, rating_layout and feedback_layout and
 * records the chosen emotion as the localized string stored in send_feedback_btn's tag. The send,
 * close and save paths all read that tag, and onBackPressed uses the two flags to step back from a
 * panel to the emotion choice. mRatingCoupler must be assigned before onCreate runs, because
 * onCreate reads it and an unset lateinit property throws.
 */
package com.zoho.rating

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.chip.ChipGroup
import com.google.android.play.core.review.ReviewManagerFactory
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import com.zoho.payments.base.PaymentsRatingActivity

import java.util.HashMap

import app.payments.session.FontCache
import app.payments.session.sendFeedbackEmail

/**
 * The class is open, but onSaveInstanceState, finish and onBackPressed are final, so subclasses
 * cannot change how panel state is saved or how back navigation works.
 */
@Suppress("LocalVariableName")
open class RatingActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Every tracking call goes to this object. It is also cast to PaymentsRatingActivity for the
     * app name and for finishing after feedback, so any value that is not of that type throws
     * ClassCastException at those casts.
     */
    lateinit var mRatingCoupler: RatingTracker

    /**
     * Maps view ids to views already found, so the many repeated lookups in onCreate and onClick
     * do not search the hierarchy again. Each new instance, including one recreated after
     * rotation, starts with an empty map.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * When findViewById returns null, the non-local return leaves the function before getOrPut
     * stores anything. A missing id is therefore looked up again on the next call instead of being
     * cached as absent.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById<View>(id) ?: return null
        }
    }

    /**
     * This flag is true while the feedback form opened from the bad or okay choice is showing, and
     * isGoodOption is true while the rating panel is showing. Both are read by onBackPressed and
     * saved across recreation.
     */
    private var isBadOption = false
    private var isGoodOption = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.rating_layout)

        // The Regular typeface is loaded from assets only when FontCache does not hold it yet, so
        // later screens reuse the same Typeface. The block runs inside let on mRatingCoupler, so
        // it needs that property to be set.
        val robot = mRatingCoupler.let {
            if (FontCache.robotoRegular == null) {
                FontCache.robotoRegular = Typeface.createFromAsset(
                        AppDelegate.getInstance().applicationContext.assets, "fonts/Roboto-Regular.ttf")
            }
            FontCache.robotoRegular!!
        }
        // Each safe cast lets a view missing from the layout be skipped without an exception. A
        // view of a different type would still throw.
        findCachedView(R.id.emotions_title_tv)?.let { (it as TextView).setTypeface(robot) }
        (findCachedView(R.id.dont_ask) as TextView?)?.setTypeface(robot)
        (findCachedView(R.id.write_to_us) as TextView?)?.setTypeface(robot)
        (findCachedView(R.id.rate_us_btn) as TextView?)?.setTypeface(robot)
        (findCachedView(R.id.feedback_sad_text_tv) as TextView?)?.setTypeface(robot)
        (findCachedView(R.id.feedback_et) as EditText?)?.setTypeface(robot)
        (findCachedView(R.id.send_feedback_btn) as TextView?)?.setTypeface(robot)
        (findCachedView(R.id.rate_us_text_tv) as TextView?)?.setTypeface(robot)

        // The Medium typeface follows the same load-once rule as the Regular one, and it goes to
        // the choice labels and the headers.
        val robotMedium = mRatingCoupler.let {
            if (FontCache.robotoMedium == null) {
                FontCache.robotoMedium = Typeface.createFromAsset(
                        AppDelegate.getInstance().applicationContext.assets, "fonts/Roboto-Medium.ttf")
            }
            FontCache.robotoMedium!!
        }
        (findCachedView(R.id.bad_text_tv) as AppCompatTextView?)?.setTypeface(robotMedium)
        (findCachedView(R.id.good_text_tv) as AppCompatTextView?)?.setTypeface(robotMedium)
        (findCachedView(R.id.okay_text_tv) as AppCompatTextView?)?.setTypeface(robotMedium)
        (findCachedView(R.id.not_now) as TextView?)?.setTypeface(robotMedium)
        (findCachedView(R.id.feedback_sad_text_header_tv) as TextView?)?.setTypeface(robotMedium)
        (findCachedView(R.id.rate_us_header_tv) as TextView?)?.setTypeface(robotMedium)

        // Builds the title as header, space, app name and "?", with only the app name in bold. For
        // example, header "Rate" and app name "Demo" give start index 5, end 9 and the text "Rate
        // Demo?".
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.zohofinance_rating_good_header_text)).append(" ")
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        val startIndexOfLink = builder.length
        builder.append((mRatingCoupler as PaymentsRatingActivity).getAppName())
        // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended at the span's end out of the span, so the
        // trailing "?" stays in regular weight.
        builder.setSpan(boldStyleSpan, startIndexOfLink, builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append("?")

        findCachedView(R.id.emotions_title_tv)?.let { rv ->
            val customTitle = ""
            (rv as TextView).text =
                    if (customTitle.isNotBlank()) customTitle
                    else builder
        }

        // The extra defaults to true, so an intent without it counts as opened from settings. That
        // hides the rate-later row, and in onClick it also skips the in-app review flow.
        val isFromSettingsScreen = intent?.getBooleanExtra("is_from_settings_screen",
                true) == true
        if (isFromSettingsScreen) {
            findCachedView(R.id.rate_later_layout)?.let { (it as LinearLayout).visibility = View.GONE }
        }

        (findCachedView(R.id.good_text_tv) as AppCompatTextView).setOnClickListener(this)
        (findCachedView(R.id.bad_text_tv) as AppCompatTextView).setOnClickListener(this)
        (findCachedView(R.id.okay_text_tv) as AppCompatTextView).setOnClickListener(this)
        (findCachedView(R.id.dont_ask) as TextView).setOnClickListener(this)
        (findCachedView(R.id.not_now) as TextView).setOnClickListener(this)
        (findCachedView(R.id.container) as RelativeLayout).setOnClickListener(this)
        (findCachedView(R.id.rate_us_btn) as TextView).setOnClickListener(this)
        (findCachedView(R.id.write_to_us) as TextView).setOnClickListener(this)
        (findCachedView(R.id.send_feedback_btn) as TextView).setOnClickListener(this)
        (findCachedView(R.id.close_option1) as ImageView).setOnClickListener(this)
        (findCachedView(R.id.close_option2) as ImageView).setOnClickListener(this)

        // The Handler is bound to the main thread's looper here. After 100 ms it animates the good
        // label from half size and the bad label from 1.5 times size back to normal size.
        val handler = Handler()
        handler.postDelayed({
            // The direct scale assignments below run at once, before the delayed block. The labels
            // therefore first draw at the start scales the animation uses, and no jump shows when
            // it begins.
            animateFloatProperty((findCachedView(R.id.good_text_tv) as AppCompatTextView), "scaleX", 0.5f)
            animateFloatProperty((findCachedView(R.id.good_text_tv) as AppCompatTextView), "scaleY", 0.5f)
            animateFloatProperty((findCachedView(R.id.bad_text_tv) as AppCompatTextView), "scaleX", 1.5f)
            animateFloatProperty((findCachedView(R.id.bad_text_tv) as AppCompatTextView), "scaleY", 1.5f)
        },
                100)

        (findCachedView(R.id.good_text_tv) as AppCompatTextView).scaleX = 0.5f
        (findCachedView(R.id.good_text_tv) as AppCompatTextView).scaleY = 0.5f
        (findCachedView(R.id.bad_text_tv) as AppCompatTextView).scaleX = 1.5f
        (findCachedView(R.id.bad_text_tv) as AppCompatTextView).scaleY = 1.5f

        // 💾 Restore previous state after rotation
        savedInstanceState?.let {
            // Both flags default to false when the key is missing, so with no saved choice the
            // emotions panel stays visible.
            isBadOption = it.getBoolean("isBadOption")
            isGoodOption = it.getBoolean("isGoodOption")
            // The tag is saved as the localized label string, so it is compared against the same
            // getString results that produced it.
            val feedBackType = it.getString("emotionsTag", "")

            // When both flags are true, the good branch takes precedence and only the rating panel
            // is restored.
            if (isGoodOption) {
                (findCachedView(R.id.emotions_layout) as LinearLayout).visibility = View.GONE
                (findCachedView(R.id.rating_layout) as LinearLayout).visibility = View.VISIBLE
            } else if (isBadOption) {
                // The okay label gets its own header and hint and has the feedback-type chips
                // hidden. Any other tag reaching this branch is restored as the bad variant, with
                // the chips shown and the app name inserted into the header.
                if (feedBackType == getString(R.string.zohofinance_rating_okay)) {
                    (findCachedView(R.id.feedback_sad_text_tv) as TextView?)?.text = getString(
                            R.string.zohofinance_rating_okay_rating_header_text)
                    (findCachedView(R.id.feedback_et) as EditText?)?.hint = getString(
                            R.string.zohofinance_send_okay_feedback_hint_text)
                    (findCachedView(R.id.send_feedback_btn) as TextView).tag = getString(
                            R.string.zohofinance_rating_okay)
                    (findCachedView(R.id.feedback_type_chip_group) as ChipGroup?)?.visibility = View.GONE
                } else {
                    (findCachedView(R.id.feedback_sad_text_tv) as TextView?)?.text = getString(
                            R.string.zohofinance_rating_bad_rating_header_text,
                            (mRatingCoupler as PaymentsRatingActivity).getAppName())
                    (findCachedView(R.id.feedback_et) as EditText?)?.hint = getString(
                            R.string.zohofinance_send_bad_feedback_hint_text)
                    (findCachedView(R.id.send_feedback_btn) as TextView).tag = getString(
                            R.string.zohofinance_rating_bad)
                    (findCachedView(R.id.feedback_type_chip_group) as ChipGroup?)?.visibility = View.VISIBLE
                }
                (findCachedView(R.id.emotions_layout) as LinearLayout).visibility = View.GONE
                (findCachedView(R.id.feedback_layout) as LinearLayout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Saves only the two flags and the emotion tag. Onclick-driven visibility is rebuilt from
     * these in onCreate instead of being saved itself.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isBadOption", isBadOption)
        outState.putBoolean("isGoodOption", isGoodOption)
        // When the tag was never set, an empty string is stored, and on restore it matches neither
        // the okay nor the bad label.
        val feedBackType = (findCachedView(R.id.send_feedback_btn) as TextView?)?.tag?.toString() ?: ""
        outState.putString("emotionsTag", feedBackType)
        super.onSaveInstanceState(outState)
    }


    companion object {
        // Animates the given property from the start value back to 1 with an overshoot
        @JvmStatic
        fun animateFloatProperty(
            emotionsTv: AppCompatTextView,
            p: String,
            i: Float,
        ) {
            // Animates from i to 1 over 500 ms, setting the named property through its setter (for
            // example "scaleX" calls setScaleX). The OvershootInterpolator carries the value past
            // 1 before it settles, so a label starting at 1.5 briefly dips below normal size.
            ObjectAnimator.ofFloat(emotionsTv, p, i, 1f).setDuration(500).apply {
                setInterpolator(OvershootInterpolator())
                start()
            }
        }
    }


    /**
     * The transition override is called right after super.finish so that it applies to this
     * activity's exit.
     */
    final override fun finish() {
        super.finish()
        overridePendingTransition(-1, -1)
    }

    /**
     * This is the single sink for analytics from this screen. Each call passes a map of
     * properties, which is empty for sendEvent calls.
     */
    interface RatingTracker {
        fun track(properties: HashMap<String, Any>)

        object RatingTrackerHelper {
            @JvmStatic
            fun sendEvent(tracker: RatingTracker, eventId:Int) {
                // Each call passes a newly created HashMap, so a tracker that keeps or changes the
                // map does not affect later events.
                tracker.track(HashMap<String, Any>())
            }
        }
    }

    /**
     * Back first leaves an open rating or feedback panel, shows the emotion choice again and
     * clears the matching flag. Only when neither flag is set does the activity handle back
     * normally.
     */
    final override fun onBackPressed() {
        if (isGoodOption) {
            isGoodOption = false
            (findCachedView(R.id.emotions_layout) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.rating_layout) as LinearLayout).visibility = View.GONE
        } else if (isBadOption) {
            isBadOption = false
            (findCachedView(R.id.emotions_layout) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.feedback_layout) as LinearLayout).visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * All clickable views set up in onCreate come through this one dispatcher, which branches on
     * the view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Reports the event and closes without saving any preference, so the prompt can be
            // shown again later.
            R.id.not_now -> {
                val tracker = mRatingCoupler
                RatingActivity.RatingTracker.RatingTrackerHelper.sendEvent(tracker, 6)
                finish()
            }
            R.id.good_text_tv -> {
                // The last emotion is written to UserPrefs on every tap, even when the good panel
                // is already open. Editor.apply writes it asynchronously.
                val prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)
                prefs.edit().putString("last_rated_emotion", "Good").apply()
                // The guard ignores repeat taps while the rating panel is shown.
                if (!isGoodOption) {
                    RatingActivity.RatingTracker.RatingTrackerHelper.sendEvent(mRatingCoupler, 1)

                    // If reading the installer throws, the app is treated as installed from Play,
                    // which allows the in-app review path.
                    val isFromPlayStore = try {
                        val installerPackageName = packageManager.getInstallerPackageName(packageName)
                        installerPackageName == "com.android.vending"
                    } catch (e: Exception) {
                        true
                    }

                    // The in-app review flow runs only for Play installs and only when the caller
                    // explicitly passed false for the settings flag. In that case no panel is
                    // shown and isGoodOption stays false.
                    if (isFromPlayStore && intent?.getBooleanExtra("is_from_settings_screen", true) == false) {
                        val appContext = applicationContext.applicationContext ?: applicationContext
                        val reviewManager = ReviewManagerFactory.create(appContext)
                        // The review request completes asynchronously. On success, the flow is
                        // launched over this activity; on failure, nothing is shown and the user
                        // remains on the emotions panel.
                        reviewManager.requestReviewFlow().addOnCompleteListener { task2 ->
                            if (task2.isSuccessful) {
                                // We got the ReviewInfo object
                                val reviewInfo = task2.result
                                reviewManager.launchReviewFlow(this, reviewInfo)
                            }
                            // On failure, continue regardless of the result.
                        }
                    } else {
                        (findCachedView(R.id.emotions_layout) as LinearLayout).visibility = View.GONE
                        (findCachedView(R.id.rating_layout) as LinearLayout).visibility = View.VISIBLE
                        isGoodOption = true
                    }
                }
            }
            // Bad and okay share one feedback form. They differ only in header, hint, chip
            // visibility and the tag that later decides tracking and the mail text.
            R.id.bad_text_tv, R.id.okay_text_tv -> {
                // While the form is already open, further taps on either label are ignored, so the
                // emotion cannot be switched without going back first.
                if (!isBadOption) {
                    if (view.id == R.id.bad_text_tv) {
                        val prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)
                        prefs.edit().putString("last_rated_emotion", "Bad").apply()
                        RatingActivity.RatingTracker.RatingTrackerHelper.sendEvent(mRatingCoupler, 2)
                        (findCachedView(R.id.feedback_sad_text_tv) as TextView?)?.text =
                                getString(R.string.zohofinance_rating_bad_rating_header_text,
                                          (mRatingCoupler as PaymentsRatingActivity).getAppName())
                        (findCachedView(R.id.feedback_et) as EditText?)?.hint =
                                getString(R.string.zohofinance_send_bad_feedback_hint_text)
                        (findCachedView(
                                R.id.send_feedback_btn) as TextView).tag = getString(
                                R.string.zohofinance_rating_bad)
                        (findCachedView(R.id.feedback_type_chip_group) as ChipGroup?)?.visibility = View.VISIBLE
                    } else {
                        val prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)
                        prefs.edit().putString("last_rated_emotion", "Okay").apply()
                        RatingActivity.RatingTracker.RatingTrackerHelper.sendEvent(mRatingCoupler, 3)

                        (findCachedView(R.id.feedback_sad_text_tv) as TextView?)?.text =
                                getString(R.string.zohofinance_rating_okay_rating_header_text)
                        (findCachedView(R.id.feedback_et) as EditText?)?.hint =
                                getString(R.string.zohofinance_send_okay_feedback_hint_text)
                        (findCachedView(
                                R.id.send_feedback_btn) as TextView).tag = getString(
                                R.string.zohofinance_rating_okay)
                        (findCachedView(R.id.feedback_type_chip_group) as ChipGroup?)?.visibility = View.GONE
                    }
                    (findCachedView(R.id.emotions_layout) as LinearLayout).visibility = View.GONE
                    (findCachedView(R.id.feedback_layout) as LinearLayout).visibility = View.VISIBLE
                    // Set after the panel switch so that onBackPressed and onSaveInstanceState see
                    // the form as open.
                    isBadOption = true
                }
            }
            // Besides reporting the event, this stores app_rate_dont_show_again in UserPrefs
            // before closing.
            R.id.dont_ask -> {
                val tracker = mRatingCoupler
                RatingActivity.RatingTracker.RatingTrackerHelper.sendEvent(tracker, 5)
                val prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)
                // The inner apply is Kotlin's scope function and returns the Editor. The outer
                // ?.apply() is Editor.apply, which writes the change asynchronously.
                prefs?.edit()?.apply {
                    putBoolean("app_rate_dont_show_again", true)
                }?.apply()
                finish()
            }
            // Moves from the rating panel to the feedback form with the good tag. The send path
            // then takes no tracking branch and writes "Good" into the mail, and closing reports
            // bad because the tag is neither okay nor bad.
            R.id.write_to_us -> {
                val tracker = mRatingCoupler
                RatingActivity.RatingTracker.RatingTrackerHelper.sendEvent(tracker, 8)
                isGoodOption = false
                (findCachedView(R.id.emotions_layout) as LinearLayout).visibility = View.GONE
                (findCachedView(R.id.rating_layout) as LinearLayout).visibility = View.GONE
                (findCachedView(R.id.feedback_layout) as LinearLayout).visibility = View.VISIBLE
                (findCachedView(
                        R.id.send_feedback_btn) as TextView).tag = getString(R.string.zohofinance_rating_good)
            }
            // Reports the send according to the tag, hides the screen and keyboard, builds the
            // mail body, and then finishes through the coupler.
            R.id.send_feedback_btn -> {
                val feedBackType = (findCachedView(R.id.send_feedback_btn) as TextView?)?.tag?.toString()
                        ?: ""

                // An okay tag sends an event, and a bad tag tracks the chosen feedback type. A
                // good or empty tag matches neither branch, so nothing is tracked here.
                when (feedBackType) {
                    getString(R.string.zohofinance_rating_okay) -> {
                        mRatingCoupler.let { coupler ->
                            RatingActivity.RatingTracker.RatingTrackerHelper.sendEvent(coupler, 10)
                        }
                    }
                    getString(R.string.zohofinance_rating_bad) -> {
                        val dimensions = HashMap<String, Any>()
                        // checkedChipId is View.NO_ID when no chip is checked, and that value
                        // falls through to "Need Help", as do any other chip ids.
                        val feedBackTypeChipId =
                                (findCachedView(R.id.feedback_type_chip_group) as ChipGroup).checkedChipId
                        dimensions["Feedback Type"] =
                                if (feedBackTypeChipId == R.id.others_chip) "Others"
                                else if (feedBackTypeChipId == R.id.lack_feature_chip) "Lack Feature"
                                else "Need Help"
                        mRatingCoupler.track(dimensions)
                    }
                }
                (findCachedView(R.id.container) as RelativeLayout).visibility = View.GONE
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow((findCachedView(
                        R.id.feedback_et) as EditText?)?.windowToken, 0)
                // The body is the typed text, three blank lines, the additional-info label, the
                // rating line and, for bad only, a feedback-type line. For example, "Slow sync"
                // with bad and the lack-feature chip gives "Slow sync\n\n\n<info>\n<rating> -
                // Bad\n<type> - Lack Feature\n".
                val screenDetail = StringBuilder((findCachedView(R.id.feedback_et) as EditText?)?.text.toString())
                screenDetail.append("\n\n\n")
                screenDetail.append(getString(R.string.zohofinance_feedback_additional_info))
                        .append("\n")
                        .append(getString(R.string.zohofinance_rating))
                        .append(" - ")

                // Any tag that is neither okay nor bad, including empty, is written as "Good".
                when ((findCachedView(R.id.send_feedback_btn) as TextView?)?.tag?.toString()) {
                    getString(R.string.zohofinance_rating_okay) -> {
                        screenDetail.append("Okay").append("\n")
                    }
                    getString(R.string.zohofinance_rating_bad) -> {
                        screenDetail.append("Bad").append("\n")
                    }
                    else -> {
                        screenDetail.append("Good").append("\n")
                    }
                }
                val emotionTag = (findCachedView(R.id.send_feedback_btn) as TextView?)?.tag?.toString()
                        ?: ""
                // Only the bad form shows chips, so only the bad form adds the feedback-type line.
                if (emotionTag == getString(R.string.zohofinance_rating_bad)) {
                    screenDetail.append(getString(R.string.zohofinance_feedback_type))
                            .append(" - ")
                    val feedBackTypeChipId =
                            (findCachedView(R.id.feedback_type_chip_group) as ChipGroup).checkedChipId
                    val selectedType =
                            if (feedBackTypeChipId == R.id.others_chip) "Others"
                            else if (feedBackTypeChipId == R.id.lack_feature_chip) "Lack Feature"
                            else "Need Help"
                    screenDetail.append(selectedType).append("\n")
                }
                (mRatingCoupler as PaymentsRatingActivity).let { ctx ->
                    val message = screenDetail.toString()
                    // A feedback mail is only composed when the user actually typed something
                    if ((findCachedView(R.id.feedback_et) as EditText?)?.text?.toString()?.isBlank() != true) {
                        // message carries the whole built body, including the rating and
                        // feedback-type lines, and not just the typed text.
                        sendFeedbackEmail(ctx, userFeed = message)
                    }
                    // The coupler is finished whether or not a mail was composed.
                    ctx.finish()
                }
            }
            // Rating in a store also stores app_rate_dont_show_again, so the prompt does not
            // return after the user is sent to the store.
            R.id.rate_us_btn -> {
                val prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)
                prefs?.edit()?.apply {
                    putBoolean("app_rate_dont_show_again", true)
                }?.apply()
                // The installer name is null or blank for apps not installed through a store. The
                // installer key is then left out of the tracked map.
                val installer =  packageManager.getInstallerPackageName(packageName)
                val extraInfo = HashMap<String, Any>()
                if (!installer.isNullOrBlank()) {
                    extraInfo["installer"] = installer
                }
                mRatingCoupler.track(extraInfo)
                val intent =
                        Intent(Intent.ACTION_VIEW)
                val installerPackageName = this.packageManager.getInstallerPackageName(this.packageName)
                var marketUri = "market://details?id="
                if (!TextUtils.isEmpty(installerPackageName) && installerPackageName != null) {
                    if (installerPackageName.contentEquals(
                                    "com.amazon.venezia"
                            )
                    ) {
                        marketUri = "amzn://apps/android?p="
                    } else if (installerPackageName.contentEquals(
                                    "com.huawei.appmarket"
                            )
                    ) {
                        marketUri = "appmarket://details?id="
                    }
                    else if (installerPackageName.contentEquals(
                                    "com.sec.knox.containeragent"
                            ) || installerPackageName.contentEquals(
                                    "com.sec.android.app.samsungapps")) {
                        marketUri = "samsungapps://ProductDetail/"
                    } else if (installerPackageName.contentEquals(
                                    "com.android.vending"
                            )
                    ) {
                        marketUri = "http://play.google.com/store/apps/details?id="
                    }
                }
                intent.data = Uri.parse(marketUri + this.packageName)
                if (!TextUtils.isEmpty(installerPackageName)
                        && TextUtils.equals(installerPackageName,
                                "com.android.vending")
                ) {
                    // The intent is pinned to the Play app only for Play installs, so the details
                    // link opens there and not in a browser chooser.
                    intent.setPackage(installerPackageName)
                }
                // startActivity throws ActivityNotFoundException when nothing can handle the URI.
                // That case is caught and shown as a toast, and finish runs either way.
                try {
                    this.startActivity(intent)
                } catch (noAcitivityException: Exception) {
                    Toast.makeText(
                            this, getString(R.string.no_market_expception), Toast.LENGTH_SHORT
                    )
                            .show()
                }
                finish()
            }
            // Closing reports which panel was dismissed under Rate_Emotion and then finishes
            // without saving any preference.
            R.id.close_option1, R.id.close_option2 -> {
                val feedBackType = HashMap<String, Any>()
                if (view.id == R.id.close_option1) {
                    feedBackType["Rate_Emotion"] = getString(R.string.zohofinance_rating_good)
                } else {
                    val emotion = (findCachedView(R.id.send_feedback_btn) as TextView?)?.tag?.toString()
                            ?: ""

                    // Only an okay tag is reported as okay. An empty tag, or the good tag set by
                    // write_to_us, is reported as bad.
                    if (emotion == getString(R.string.zohofinance_rating_okay)) {
                        feedBackType["Rate_Emotion"] = getString(R.string.zohofinance_rating_okay)
                    } else {
                        feedBackType["Rate_Emotion"] = getString(R.string.zohofinance_rating_bad)
                    }
                }
                mRatingCoupler.track(feedBackType)
                finish()
            }
        }
    }
}
