/*
 * Rating screen that applies the blue dialog theme and registers itself as the rating tracker
 * before the base setup runs.
 */
package com.zoho.payments.base

import android.os.Bundle

import com.zoho.`in`.pay.R
import com.zoho.rating.RatingActivity

import java.util.HashMap

class PaymentsRatingActivity : RatingActivity(), RatingActivity.RatingTracker {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.BlueRatingDialogTheme)
        mRatingCoupler = this
        super.onCreate(savedInstanceState)
    }

    /**
     * Tracking events are accepted and ignored.
     */
    override fun track(properties: HashMap<String, Any>) {

    }

    fun getAppName(): String {
        return getString(R.string.app_name)
    }
}
