/*
 * Shows the splash layout, gathers notification extras from the launching intent, then after a
 * one-second timer sends the user to the tutorial, login or main screen. onCreate builds
 * sendBundle once, and the timer callback hands it to navigateToNextScreen. That method picks the
 * destination from SharedPrefs and the Realm member data, and attaches the bundle when it carries
 * "from_noti".
 */
package com.cyvevia.aon.ui.View

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyvevia.aon.ui.R
import com.cyvevia.aon.ui.Utils.RealmManager
import com.cyvevia.aon.ui.Utils.SharedPrefs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.parceler.Parcels
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SplashActivity : AppCompatActivity() {

    /**
     * Holds the timer subscription. Disposing it in onDestroy stops a pending navigation from
     * starting a screen after the activity is gone.
     */
    private val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        var sendBundle = Bundle()
        try {
            // Extras are copied only on first creation. After a recreation the bundle stays empty
            // while the timer starts again.
            if (savedInstanceState == null) {
                // An intent whose extras include "google.message_id" is treated as opened from a
                // push notification.
                if (intent.extras != null && intent.extras!!.get("google.message_id") != null) {
                    sendBundle.putString("from_noti", "yes")
                    for (key in intent.extras!!.keySet()) {
                        val value = intent.extras!![key]
                        if (value != null) {

                            Timber.d("getExtras Key: $key Value: ${value.toString()}")

                            // Each non-null extra is stored as its toString() form, so non-string
                            // values arrive as strings; null values are dropped.
                            sendBundle.putString(key, value.toString())

                        }
                    }

                } else if (intent.extras != null && intent.extras!!.getString("from_noti") != null && intent.extras!!.getString(
                        "from_noti"
                    ).equals("yes", ignoreCase = true)
                ) {
                    // Covers an intent that already carries from_noti "yes" in any letter case;
                    // its extras are copied the same way.
                    sendBundle.putString("from_noti", "yes")
                    for (key in intent.extras!!.keySet()) {
                        val value = intent.extras!![key]
                        if (value != null) {

                            Timber.d("getExtras Key: $key Value: ${value.toString()}")

                            sendBundle.putString(key, value.toString())

                        }
                    }

                }
            }
        } catch (e: Exception) {
            // A failure while reading extras is only printed; navigation still runs with whatever
            // the bundle holds by then.
            e.printStackTrace()
        }
        // Emits once after one second on the main thread, so navigation happens on the UI thread.
        disposables.add(Observable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    // Call the navigate method, passing the bundle from onCreate
                    navigateToNextScreen(sendBundle)
                }
            })
        )
    }

    override fun onDestroy() {
        disposables.dispose() // Dispose all subscriptions

        super.onDestroy()
    }



    private fun navigateToNextScreen(sendBundle: Bundle) {
        val intent: Intent
        // On first launch the flags are saved before the tutorial opens, so the next launch skips
        // this branch.
        if (SharedPrefs.isFirstTime(this@SplashActivity)) {
            SharedPrefs.markNotFirstTime(this@SplashActivity)
            SharedPrefs.saveString(this@SplashActivity, "first_time_login", "true")
            intent = Intent(this@SplashActivity, TutorialActivity::class.java)
        } else {
            val userLoginStat = SharedPrefs.getString(this@SplashActivity, "is_user_logged_in")
            // A stored value of "defaultValue" or "false", in any letter case, means not logged
            // in.
            if (userLoginStat.equals("defaultValue", ignoreCase = true)
                || userLoginStat.equals("false", ignoreCase = true)
            ) {
                // User has not logged in previously
                intent = Intent(this@SplashActivity, LoginActivity::class.java)
            } else if (SharedPrefs.getString(this@SplashActivity, "change_pwd_from_login") == "yes") {
                intent = Intent(this@SplashActivity, LoginActivity::class.java)
            } else {
                // User has already logged in previously
                // Navigate user to landing page
                val realmManager = RealmManager.getInstance()
                val registerVal = ArrayList<String>()
                // The saved position picks the member, so it must be a valid index into memberList
                // or the lookup throws.
                var position = SharedPrefs.getInt(this@SplashActivity, "position")
                val memberList = ArrayList(realmManager.getMembers())
                if (!memberList.isEmpty()) {
                    intent = Intent(this@SplashActivity, MainActivity::class.java)
                    val member = memberList[position]

                    // Add a null check to prevent NullPointerException
                    if (member.registerList != null) {
                        for (i in 0 until member.registerList.size) {
                            // Each register entry must be non-null, since !! throws on null; the
                            // list collects every entry's val.
                            registerVal.add(member.registerList[i]!!.`val`)
                            Timber.d(registerVal.toString())
                        }
                    }


                    intent.putExtra("register", Parcels.wrap(registerVal))
                } else {
                    intent = Intent(this@SplashActivity, LoginActivity::class.java)
                }
            }
        }

        // Add the notification data to the intent if it exists
        if (sendBundle.getString("from_noti") != null) {
            intent.putExtras(sendBundle)
        }

        startActivity(intent)
        // Finishing removes the splash screen from the back stack.
        finish()
    }

}
