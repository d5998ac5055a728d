/*
 * Fills in the app-specific hooks of a shared about screen: a contact web page, the support help
 * center, license data, the blog and the launcher icon.
 */
package com.beltavio.android.motion.ui.main;

import android.content.Intent;
import android.net.Uri;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.models.user.details.UserDetailsModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.config.MotionConfig;
import com.beltavio.android.ui.feature.blog.BlogActivity;
import com.beltavio.android.ui.ui.fragments.AboutFragment;
import com.beltavio.android.utils.data.licenses.LicenseInfo;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.support.SupportActivity;

public class MotionAboutFragment extends AboutFragment {

    public static MotionAboutFragment newInstance() {
        return new MotionAboutFragment();
    }

    @Override
    protected void onSupportClicked() {
        // ACTION_VIEW with a web address opens the contact page in whatever app handles web links.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.company.example/contact"));
        startActivity(intent);
    }

    @Override
    protected void onFaqClicked() {
        // The identity is set on the support SDK before the help activity opens, so requests carry
        // the stored user's name and email. The name is the first and last names joined by one
        // space.
        UserDetailsModel mUser = DatabaseService.getInstance().user.getUserDetail();

        Identity identity = new AnonymousIdentity.Builder()
                .withNameIdentifier(mUser.first_name + " " + mUser.last_name)
                .withEmailIdentifier(DatabaseService.getInstance().user.getEmail())
                .build();
        ZendeskConfig.INSTANCE.setIdentity(identity);

        // The help center opens with its categories collapsed and no contact button, which leaves
        // onSupportClicked as the contact route.
        new SupportActivity.Builder().showContactUsButton(false).withCategoriesCollapsed(true).show(getActivity());
    }

    @Override
    protected LicenseInfo getLicenseInfo() {
        return MotionConfig.getLicenseInfo();
    }

    @Override
    protected void showBlog() {
        // The blog opens inside the app's own blog activity, not in an external browser.
        Intent in = new Intent(BlogActivity.createIntent(getActivity(), "https://company.example/blog?utm_medium=link&utm_source=motion-app&utm_campaign=boglink-about"));
        startActivity(in);
    }

    @Override
    protected int getAppIcon() {
        return R.drawable.ic_launcher;
    }
}
