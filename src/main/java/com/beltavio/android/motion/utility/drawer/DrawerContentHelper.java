/*
 * Builds the app's navigation drawer from a list of pets. getMenuItemsWithTrackableObjects
 * flattens the pets into DrawerMenuItemData entries and appends fixed entries, and initDrawer
 * stores the result in the static mMenuItems. initDrawer then styles a DrawerMenu and adds a
 * header from the stored user. It walks the list, giving each entry the next integer id, placing
 * items in the main or bottom section, and finally highlights the selected pet and sets the action
 * bar title. The activity passed in must have a support action bar.
 */
package com.beltavio.android.motion.utility.drawer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.models.user.UserModel;
import com.beltavio.android.commons.network.loader.PetSurveyLoader;
import com.beltavio.android.drawer.DrawerMenu;
import com.beltavio.android.drawer.config.DrawerOptions;
import com.beltavio.android.drawer.elements.DrawerDimension;
import com.beltavio.android.drawer.elements.DrawerImage;
import com.beltavio.android.drawer.elements.DrawerText;
import com.beltavio.android.drawer.ui.components.DrawerDivider;
import com.beltavio.android.drawer.ui.components.DrawerHeader;
import com.beltavio.android.drawer.ui.components.DrawerMenuItem;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.ui.main.dataloader.MainDataLoader;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.ui.feature.petsurvey.ui.views.PetSurveyDrawerQuestion;
import com.beltavio.android.utils.io.FileService;

import java.util.ArrayList;
import java.util.List;

public class DrawerContentHelper {

    public static final String PET_SURVEY = "pet_survey";

    /**
     * Replaced on every initDrawer call. Every entry type takes one id in that loop, so an entry's
     * position in this array equals its drawer item id.
     */
    public static DrawerMenuItemData[] mMenuItems;

    /**
     * Produces one PET entry per pet, then ADD_PET, DIALOG, SPACE, BLOG, ABOUT and LOGOUT. A null
     * list yields only those six. With two pets the pets sit at 0 and 1, ADD_PET at 2, DIALOG at 3
     * and LOGOUT at 7.
     */
    private static DrawerMenuItemData[] getMenuItemsWithTrackableObjects(AppCompatActivity context, List<MainDataLoader.DrawerData> drawerData, long selectedPetId) {
        ArrayList<DrawerMenuItemData> menuItems = new ArrayList<>();
        if (drawerData != null) {
            for (MainDataLoader.DrawerData data : drawerData) {
                DrawerMenuItemData trackableObject = new DrawerMenuItemData();
                trackableObject.mText = data.mPetName;
                trackableObject.mType = DrawerMenuItemData.MenuItemType.PET;
                trackableObject.mLocalPetId = data.mPetId;
                // Both a null and an empty hardware id mean the pet has no motion device.
                trackableObject.mHasMotion = !TextUtils.isEmpty(data.mMotionHwId);
                trackableObject.mHasTrackerV2 = data.mHasTrackerV2;

                // If several pets match, each is marked selected. initDrawer later overwrites the
                // title set here.
                if (trackableObject.mLocalPetId == selectedPetId) {
                    trackableObject.mSelected = true;
                    context.getSupportActionBar().setTitle(data.mPetName);
                }
                menuItems.add(trackableObject);
            }
        }

        DrawerMenuItemData addPet = new DrawerMenuItemData();
        addPet.mText = context.getString(R.string.drawer_add_pet);
        addPet.mType = DrawerMenuItemData.MenuItemType.ADD_PET;
        menuItems.add(addPet);

        // DIALOG carries no text. It only marks where initDrawer adds a divider and the optional
        // pet survey view.
        DrawerMenuItemData mDialog = new DrawerMenuItemData();
        mDialog.mType = DrawerMenuItemData.MenuItemType.DIALOG;
        menuItems.add(mDialog);

        DrawerMenuItemData space = new DrawerMenuItemData();
        space.mText = "";
        space.mType = DrawerMenuItemData.MenuItemType.SPACE;
        menuItems.add(space);

        DrawerMenuItemData blog = new DrawerMenuItemData();
        blog.mType = DrawerMenuItemData.MenuItemType.BLOG;
        menuItems.add(blog);

        DrawerMenuItemData about = new DrawerMenuItemData();
        about.mText = context.getString(R.string.str_about);
        about.mType = DrawerMenuItemData.MenuItemType.ABOUT;
        menuItems.add(about);

        DrawerMenuItemData logout = new DrawerMenuItemData();
        logout.mText = context.getString(R.string.logout);
        logout.mType = DrawerMenuItemData.MenuItemType.LOGOUT;
        menuItems.add(logout);

        return menuItems.toArray(new DrawerMenuItemData[menuItems.size()]);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static DrawerMenu initDrawer(Toolbar toolbar, AppCompatActivity context, List<MainDataLoader.DrawerData> drawerData, long selectedPetId, PetSurveyLoader mPetSurveyLoader) {
        // The list must be rebuilt before the loop below reads it.
        mMenuItems = getMenuItemsWithTrackableObjects(context, drawerData, selectedPetId);

        DrawerMenu mDrawerMenu = new DrawerMenu(context, false, toolbar);
        mDrawerMenu.setDrawerOptions(new DrawerOptions()
                .backgroundDrawer(android.R.color.white)
                .backgroundItem(android.R.color.white)
                .highlightColor(R.color.material_grey_light)
                .title(new DrawerText<String>(""))
                .divider(new DrawerDivider(R.color.material_grey_light, 2))
                .textColor(android.R.color.black)
            .textSize(new DrawerDimension(R.dimen.drawer_text_size, DrawerDimension.Type.RESOURCE)));

        // The result is dereferenced directly, so a stored user must exist. A null email or name
        // becomes an empty string. With only a first name, the header text ends in one space.
        UserModel user = DatabaseService.getInstance().user.getUser();

        String eMail = user.email == null ? "" : user.email;
        String firstName = "";
        String lastName = "";
        if (user.user_data != null) {
            if (user.user_data.first_name != null) {
                firstName = user.user_data.first_name;
            }
            if (user.user_data.last_name != null) {
                lastName = user.user_data.last_name;
            }
        }

        DrawerHeader.Builder builder = new DrawerHeader.Builder()
                .noHighlight()
                .blur(24f)
                .mail(eMail)
                .text(firstName + " " + lastName);

        String imagePath = DatabaseService.getInstance().image.getUserPictureImagePath();
        // If the picture file exists, it serves as both the blurred header image and the profile
        // photo. Otherwise a vector default-user icon and the primary color placeholder are used.
        if (FileService.getInstance().fileExists(imagePath)) {
            builder.image(imagePath);
            builder.profilePhoto(imagePath);
        } else {
            builder.profilePhoto(DrawerImage.fromVectorCircle(R.drawable.ic_defaultuser_white_24dp));
            builder.imagePlaceholderColor(R.color.color_primary);
        }

        mDrawerMenu.addHeader(builder.build());

        // add dynamic menu items
        String titleToSet = "";
        // Stays 0 when no pet is selected, so the item with id 0 is highlighted: the first pet, or
        // ADD_PET when there are no pets.
        int activeItemIndex = 0;
        // Each case takes the next id, including DIALOG, which adds no menu item. This keeps ids
        // aligned with positions in mMenuItems.
        int index = 0;
        for (DrawerMenuItemData item : mMenuItems) {

            switch (item.mType) {
                case SPACE:
                    mDrawerMenu.addItem(new DrawerMenuItem.Builder(index++, item.mText).noHighlight().build());
                    break;
                // The list builder never creates these types, but they still render as plain,
                // non-highlighted items.
                case HELP:
                case SETTINGS:
                case EXPORT:
                    mDrawerMenu.addItem(new DrawerMenuItem.Builder(index++, item.mText).noHighlight().build());
                    break;
                case PET:
                    // Reads index before the builder below increments it, so activeItemIndex
                    // equals this pet's id.
                    if (item.mSelected) {
                        titleToSet = item.mText;
                        activeItemIndex = index;
                    }

                    String path = DatabaseService.getInstance().image.getPetProfileImagePath(item.mLocalPetId);
                    final DrawerMenuItem.Builder tmp = new DrawerMenuItem.Builder(index++, item.mText);
                    if (FileService.getInstance().fileExists(path)) {
                        tmp.icon(path, DrawerMenuItem.IconType.CIRCLE);
                    } else {
                        tmp.icon(R.drawable.default_pet, DrawerMenuItem.IconType.CIRCLE);
                    }

                    // A V2 tracker badge takes precedence over the motion device badge. Pets with
                    // neither get no badge.
                    if (item.mHasTrackerV2) {
                        tmp.image(R.drawable.img_tracker_gps2).build();
                    } else if (item.mHasMotion) {
                        tmp.image(R.drawable.device).build();
                    }

                    mDrawerMenu.addItem(tmp.build());
                    break;
                case ADD_PET:
                    mDrawerMenu.addItem(new DrawerMenuItem.Builder(index++, item.mText)
                            .icon(DrawerImage.fromVector(R.drawable.ic_control_point_24dp))
                            .noHighlight().build());
                    break;
                case ABOUT:
                    // ABOUT, LOGOUT and BLOG go to the bottom section. Their labels come from
                    // string resources, not from mText.
                    mDrawerMenu.addItemBottom(new DrawerMenuItem
                            .Builder(index++, R.string.action_about)
                            .icon(DrawerImage.fromVector(R.drawable.drawer_ic_beltavio_black54_24dp))
                            .customTitle()
                            .build());
                    mDrawerMenu.addDividerBottom();
                    break;
                case LOGOUT:
                    mDrawerMenu.addItemBottom(new DrawerMenuItem.Builder(index++, R.string.action_logout)
                            .icon(DrawerImage.fromVector(R.drawable.drawer_ic_signout_black54_24dp))
                            .noHighlight()
                            .build());
                    mDrawerMenu.addDividerBottom();
                    break;
                case BLOG:
                    mDrawerMenu.addItemBottom(new DrawerMenuItem.Builder(index++, R.string.about_blog)
                            .icon(DrawerImage.fromVector(R.drawable.ic_chrome_reader_mode_black54_24dp))
                            .build());
                    break;
                case DIALOG:
                    // Takes an id without adding an item, then places a divider after the main
                    // items.
                    index++;
                    mDrawerMenu.addDivider();

                    // The survey view is added only when a token and a logged-in user id are
                    // present, so mPetSurveyLoader must be non-null in that case. Answering clears
                    // the cache, closes the drawer and hides the view by its tag.
                    if (MotionSharedPrefHelper.getInstance().isTokenAvailable()
                            && !TextUtils.isEmpty(MotionSharedPrefHelper.getInstance().getLoggedInUserId())) {
                        mDrawerMenu.addView(PET_SURVEY, new PetSurveyDrawerQuestion(context, mPetSurveyLoader.getCache(), () -> {
                            mPetSurveyLoader.clearCache();
                            mDrawerMenu.closeDrawer();
                            mDrawerMenu.findViewByTag(PET_SURVEY).setVisibility(View.GONE);
                        }));
                    }
                // DIALOG falls through to here and does nothing more.
                default:
                    break;
            }
        }
        // set active item
        mDrawerMenu.setActiveItem(activeItemIndex);
        // Empty when no pet is selected, which replaces any title set while the list was built.
        context.getSupportActionBar().setTitle(titleToSet);
        context.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context.getSupportActionBar().setHomeButtonEnabled(true);
        return mDrawerMenu;
    }
}
