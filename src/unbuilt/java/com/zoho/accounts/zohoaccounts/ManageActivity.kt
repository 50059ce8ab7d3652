/*
 * Shows the stored accounts in a list and lets the user add one, ending the activity with an OK
 * result carrying extras: USER and SWITCHED after a successful add, and ALL_REMOVED once no users
 * remain. onCreate wires the progress bar, the add button and the adapter before the first
 * reloadAccounts, which the switch runnables also call to refresh the list.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.`in`.pay.R

internal class ManageActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    private lateinit var accounts: ArrayList<UserData>
    private lateinit var adapter: AccountsManageListAdapter
    private lateinit var progressBar: ProgressBar

    /**
     * Re-reads users from DBHelper. The list object is kept and refilled,
     * because the adapter holds this same instance.
     */
    fun reloadAccounts() {
        progressBar.visibility = View.VISIBLE
        accounts.clear()
        val dbHelper = DBHelper.getInstance(this)

        accounts.addAll(dbHelper.getUsers())
        adapter.notifyDataSetChanged()
        progressBar.visibility = View.GONE
        // Reached when DBHelper returns no users, either on the first load from onCreate or after
        // a switch runnable reloads; the caller then receives ALL_REMOVED and no USER extra.
        if (accounts.isEmpty()) {
            val data = Intent()
            data.putExtra("ALL_REMOVED", true)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage)

        // A missing TITLE extra falls back to the default chooser title string.
        val title = intent.getStringExtra("TITLE") ?: getString(R.string.android_account_chooser_title)
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(title)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        progressBar = findViewById(R.id.pbProgress)
        findViewById<FloatingActionButton>(R.id.fabAddAccount).setOnClickListener {
            val accountsHandler = AccountsHandler.getInstance(this@ManageActivity)

            val accountsCallback = object : IAMTokenCallback() {
                // Success returns the SDK's current user with SWITCHED, the same extras the menu
                // click sets.
                override fun onSuccess(token: IAMToken) {
                    val data = Intent()
                    data.putExtra("USER", (IAMOAuth2SDK.getInstance(
                            applicationContext) as IAMOAuth2SDKImpl).currentUser)
                    data.putExtra("SWITCHED", true)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }

                override fun onFailure(error: IAMErrorCodes) {
                    Toast.makeText(this@ManageActivity, "Could not add new Account ${error.name}", Toast.LENGTH_SHORT).show()
                }

                // Cancelling sets no result here and leaves the activity open.
                override fun onCancel() {

                }
            }

            accountsHandler.addNewAccount(this@ManageActivity, accountsCallback)
        }

        val sdk = IAMOAuth2SDK.getInstance(this)
        // userId is null when the SDK has no current user; the same value goes to both the adapter
        // and the callback.
        val userId = (IAMOAuth2SDK.getInstance(this) as IAMOAuth2SDKImpl).currentUser?.userId

        accounts = ArrayList()
        adapter = AccountsManageListAdapter(
                applicationContext,
                accounts,
                userId,
                AccountsManageCallback(this, userId, sdk)
        )

        findViewById<RecyclerView>(R.id.rvAccountsList).apply {
            layoutManager = LinearLayoutManager(this@ManageActivity)
            adapter = this@ManageActivity.adapter
        }
        // This runs last because reloadAccounts reads the lateinit progressBar, accounts and
        // adapter; calling it earlier would throw UninitializedPropertyAccessException.
        reloadAccounts()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }
}
