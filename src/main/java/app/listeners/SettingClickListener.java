/*
 * Handles the buttons of SettingActivity, one action per instance. Action 0 closes the screen,
 * action 1 shares a text about the app, action 2 opens the privacy policy page, and action 3 opens
 * the app's store page. Action 4 composes a feedback mail, and any other value opens the
 * developer's store listing. Actions 2 and up catch exceptions from startActivity and only print
 * them.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.activities.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT",
                        "Hey check out this app at: https://play.google.com/store/apps/details?id=com.bralazo.birthday.photo.frame.wishes");
                intent.setType("text/plain");
                // This start is sent without a chooser and outside any try, unlike the cases
                // below.
                activity.startActivity(intent);
                break;
            }
            case 2: {
                // Privacy policy
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // A failure to open the page, such as when no app handles the link, is only
                    // printed.
                    intent.setData(Uri.parse("https://privacy.example/policy.html"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                // Store page of this app
                try {
                    // The market scheme needs a store app installed. Without one, the catch below
                    // opens the store's web page.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.bralazo.birthday.photo.frame.wishes")));
                } catch (Exception e) {
                    // This is the fallback for when the market scheme can't be opened. It opens
                    // the same store page over the web, and a failure here is printed as well.
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.bralazo.birthday.photo.frame.wishes")));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            }
            case 4: {
                // Feedback mail through Gmail
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    // The recipient extra takes an array of addresses, even when there is only
                    // one.
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@studio.example"});
                    intent.setType("text/html");
                    intent.putExtra("android.intent.extra.SUBJECT",
                            activity.getString(R.string.feedback_subject) + " " + activity.getString(R.string.app_name));
                    // setPackage limits the intent to that one mail app's package, so other mail
                    // apps are not offered.
                    intent.setPackage("com.google.android.gm");
                    activity.startActivity(Intent.createChooser(intent, "Send mail"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Every action value above 4 opens the developer's listing.
            default: {
                // Other apps of the developer
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }
}
