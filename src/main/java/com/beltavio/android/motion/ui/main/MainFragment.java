/*
 * Hosts a five-page tab pager for the active pet, and shows a "no pet selected" message instead
 * when no active pet id is set. The page fragments are built in onCreate and handed to the pager
 * through the inner adapter. They are then replaced by whatever instances the child fragment
 * manager actually restores, so forwarded calls such as setRefreshing reach the page on screen.
 * Arguments from the two-argument factory are applied once, on the first view creation, to open a
 * page and show a badge dialog. On detach the child fragment manager field is cleared through
 * reflection.
 */
package com.beltavio.android.motion.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.utility.data.Badge;
import com.beltavio.android.motion.utility.listener.MainActivityListener;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.dialogs.BadgeDialogFragment;

import java.lang.reflect.Field;

public class MainFragment extends Fragment implements MainActivityListener {
    /**
     * Argument keys written by newInstance(int, Badge) and read back in startMode.
     */
    private static final String SELECTEDFRAGMENT = "selectedFragment";
    private static final String PARAM = "parameter";
    private BadgesFragment mBadgesFragment;
    private HighscoreFragment mLeaderboard;
    @BindView(R.id.content_frame)
    RelativeLayout mRoot;
    @BindView(R.id.tabs_fragment_main)
    PagerTabStrip mPagerSlidingTabStrip;
    private PetOverviewFragment mPetOverviewFragment;
    private StatisticsFragment mStatisticsFragment;
    private TodayFragment mTodayFragment;
    private boolean mModeStarted;
    @BindView(R.id.pager_fragment_main)
    ViewPager mViewPager;
    @BindView(R.id.main_nopetselected)
    TextView mTvNoPetSelected;

    /**
     * May return null before onCreate runs; after a restore it is the instance the pager
     * reattached, not the one built in onCreate.
     */
    public TodayFragment getTodayFragment() {
        return mTodayFragment;
    }

    /**
     * selectedFragment is a pager position from 0 to 4, in TITLES order; the badge is shown in a
     * dialog once the view exists.
     */
    public static MainFragment newInstance(int selectedFragment, Badge model) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putInt(SELECTEDFRAGMENT, selectedFragment);
        args.putParcelable(PARAM, model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, startMode gets a null bundle, so the pager opens on its first page and no
     * dialog is shown.
     */
    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh instance every field is null, so all five pages are built together; nothing
        // is rebuilt while all five are set.
        if (mTodayFragment == null
                || mStatisticsFragment == null
                || mLeaderboard == null
                || mBadgesFragment == null
                || mPetOverviewFragment == null) {
            mTodayFragment = TodayFragment.newInstance();
            mStatisticsFragment = StatisticsFragment.newInstance();
            mBadgesFragment = BadgesFragment.newInstance();
            mLeaderboard = HighscoreFragment.newInstance();
            mPetOverviewFragment = PetOverviewFragment.newInstance();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);
        // The child manager nests the page fragments inside this fragment, so they are saved and
        // restored with it.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        // A limit of 5 covers the four other pages, so every page stays attached while swiping and
        // the page fields keep pointing at live fragments.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(adapter);
        // mModeStarted stops the arguments from being applied again when the same instance
        // rebuilds its view, for example on return from the back stack. A non-null
        // savedInstanceState also skips this step, because the pager and dialog state come back
        // from the system.
        if (savedInstanceState == null && !mModeStarted) {
            mModeStarted = true;
            startMode(getArguments());
        }

        // An id above 0 means a pet is active; 0 or below hides the pager content and shows the
        // message.
        if (MotionDatabaseService.getInstance().getActivePetId() > 0) {
            mRoot.setVisibility(View.VISIBLE);
            mTvNoPetSelected.setVisibility(View.GONE);
        } else {
            mTvNoPetSelected.setVisibility(View.VISIBLE);
            mRoot.setVisibility(View.GONE);
        }

        return view;
    }

    private void startMode(Bundle bundle) {
        if (bundle != null) {
            mViewPager.setCurrentItem(bundle.getInt(SELECTEDFRAGMENT));
            showDetailsFragment((Badge) bundle.getParcelable(PARAM));
        }
    }

    /**
     * Any dialog already tagged "dialog" is removed in its own transaction before the new one is
     * shown under the same tag, so only one badge dialog is kept.
     */
    public void showDetailsFragment(Badge badge) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        FragmentManager fm = getFragmentManager();
        Fragment prev = fm.findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        ft.commit();
        // Create and show the dialog.
        BadgeDialogFragment dialog = BadgeDialogFragment.newInstance(badge);
        dialog.show(fm, "dialog");
    }

    /**
     * Forwarded to the Today page only; calls made before onCreate has built that page are
     * dropped.
     */
    @Override
    public void setRefreshingColor(int resid) {
        if (mTodayFragment != null) {
            mTodayFragment.setRefreshingColor(resid);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (mTodayFragment != null) {
            mTodayFragment.setRefreshing(refreshing);
        }
    }

    /**
     * Applies the same rule as onCreateView and uses the bound views, so it must only be called
     * while this fragment's view exists.
     */
    public void onActivePetChanged(long activePetId) {
        if (activePetId > 0) {
            mRoot.setVisibility(View.VISIBLE);
            mTvNoPetSelected.setVisibility(View.GONE);
        } else {
            mTvNoPetSelected.setVisibility(View.VISIBLE);
            mRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Reflective handle on the support Fragment's private child manager field; it is null when the
     * field is not found, and then onDetach does nothing extra.
     */
    private static final Field sChildFragmentManagerField;

    static {
        Field f = null;
        try {
            f = Fragment.class.getDeclaredField("mChildFragmentManager");
            f.setAccessible(true);
        } catch (NoSuchFieldException e) {
            SLog.e("Error getting mChildFragmentManager field");
        }
        sChildFragmentManagerField = f;
    }

    /**
     * Clearing the field makes the next getChildFragmentManager call build a new manager, instead
     * of reusing the one bound to the old host when this fragment is attached again.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (sChildFragmentManagerField != null) {
            try {
                // Exceptions here are only logged; detaching goes on either way.
                sChildFragmentManagerField.set(this, null);
            } catch (Exception e) {
                SLog.e("Error setting mChildFragmentManager field");
            }
        }
    }

    /**
     * Positions must match across TITLES, getItem and instantiateItem: 0 Today, 1 overview, 2
     * statistics, 3 badges, 4 highscores.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * getString needs an attached fragment, so the adapter can only be built once this
         * fragment has a host, as it is in onCreateView.
         */
        private final String[] TITLES = {getString(R.string.fragment_title_today),
                getString(R.string.fragment_title_overview), getString(R.string.fragment_title_statistics),
                getString(R.string.fragment_title_badges), getString(R.string.fragment_title_highscores)};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            // Five titles give five pages, which also bounds the positions that getItem and
            // instantiateItem receive.
            return TITLES.length;
        }

        /**
         * Called only when the child manager has no fragment for the position yet; it hands out
         * the instances made in onCreate.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return mTodayFragment;
                case 1:
                    return mPetOverviewFragment;
                case 2:
                    return mStatisticsFragment;
                case 3:
                    return mBadgesFragment;
                case 4:
                    return mLeaderboard;
                default:
                    return mTodayFragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class first reuses any fragment already held by the child manager for this
            // position, so after recreation the page can differ from the one built in onCreate.
            // The fields are overwritten so that later calls reach the visible page; each cast
            // relies on the position-to-type order above.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    mTodayFragment = (TodayFragment) fragment;
                    break;
                case 1:
                    mPetOverviewFragment = (PetOverviewFragment) fragment;
                    break;
                case 2:
                    mStatisticsFragment = (StatisticsFragment) fragment;
                    break;
                case 3:
                    mBadgesFragment = (BadgesFragment) fragment;
                    break;
                case 4:
                    mLeaderboard = (HighscoreFragment) fragment;
                    break;
                default:
                    break;
            }
            return fragment;
        }
    }
}
