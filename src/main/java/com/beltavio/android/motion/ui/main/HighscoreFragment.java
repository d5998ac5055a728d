/*
 * Shows a pet's leaderboard in one of three scopes picked from the options menu: a personal
 * summary list, two worldwide lists, or a friends list. onCreateView binds the views, builds the
 * adapters and summary rows, starts the score requests and decides whether the missing Facebook
 * permission banner is shown. Score requests run on an io thread, and their results reach the list
 * adapters on the main thread, while the presenter pushes totals and best periods back through the
 * HighscoreView callbacks. Choosing a scope in the menu reloads that scope's data and hides the
 * other two containers. Granting the friends permission through a Facebook login triggers a
 * platform user sync before friends scores are reloaded.
 */
package com.beltavio.android.motion.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.presenter.HighscorePresenter;
import com.beltavio.android.motion.ui.main.viewifs.HighscoreView;
import com.beltavio.android.motion.utility.adapter.HighscoreListAdapter;
import com.beltavio.android.motion.utility.adapter.ListAdapterDifferentViews;
import com.beltavio.android.motion.utility.data.TimeValueElement;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.responses.score.ScoreResponse;
import com.beltavio.android.ui.BestDayWeekYearLayout;
import com.beltavio.android.ui.SectionHeaderLayout;
import com.beltavio.android.ui.TotalPetPointsLayout;
import com.beltavio.android.ui.WorldRankLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;

public class HighscoreFragment extends Fragment implements HighscoreView {

    /**
     * Selects which of the three containers is visible and what updateSelectedHighscoreScope
     * reloads.
     */
    private enum HighscoreListType {ME, WORLD, FRIENDS};

    @BindView(R.id.lv_fragment_leaderboard)
    ListView mListViewMe;

    @BindView(R.id.rl_leaderboard_missingfbpermission)
    FrameLayout mFlMissingPermission;

    @BindView(R.id.btn_leaderboard_cancel)
    Button mBtnCancelPermissionRequest;
    @BindView(R.id.btn_leaderbord_grant)
    Button mBtnGrantPermission;

    @BindView(R.id.sv_fragment_highscore_world)
    ScrollView mLayoutWorldwide;

    @BindView(R.id.lv_fragment_leaderboard_worldwide_top)
    ListView mListViewWorldTop;

    @BindView(R.id.lv_fragment_leaderboard_worldwide_aroundme)
    ListView mListViewWorldAroundMe;

    @BindView(R.id.lv_fragment_leaderboard_friends)
    ListView mListViewFriends;

    @BindView(R.id.progress_leaderboard)
    ProgressBar mProgress;

    /**
     * Number of top entries requested for the worldwide top list; also shown in that list's title.
     */
    @BindInt(R.integer.leaderboard_visible_items)
    int mVisibleItems;

    private HighscoreListAdapter mAdapterWorldwideTop;
    private HighscoreListAdapter mAdapterWorldwideAroundMe;
    private HighscoreListAdapter mAdapterFriends;
    private SectionHeaderLayout mHeader;
    private TotalPetPointsLayout mTotalPetPointsLayout;
    private TotalPetPointsLayout mAveragePetPointsLayout;
    private WorldRankLayout mWorldRankLayout;
    private BestDayWeekYearLayout mBestDayLayout;
    private BestDayWeekYearLayout mBestWeekLayout;
    private BestDayWeekYearLayout mBestMonthLayout;
    private View mDivider;

    private HighscorePresenter mPresenter;
    /**
     * ME is the starting scope, so the personal summary list is shown first.
     */
    private HighscoreListType mHighscoreListType = HighscoreListType.ME;
    private Menu mMenu;
    /**
     * Created only inside requestFriendsPermission; onActivityResult forwards Facebook login
     * results to it.
     */
    private CallbackManager callbackManager;
    /**
     * True once friends data may be requested: when the user is not a Facebook user, already holds
     * user_friends, or the post-grant sync succeeded. The login success handler syncs only while
     * this is still false.
     */
    private boolean mPermissionsAvailable;
    private Animation mFadeInAnimation;

    public static HighscoreFragment newInstance() {
        return new HighscoreFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Without this the scope menu item would never be created, and there would be no way to
        // switch lists.
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.fragment_highscore, container, false);
        ButterKnife.bind(this, root);

        // The presenter must exist before initViews, which reads the active pet id from it.
        // initViews must run before refreshHighscores, which uses the adapters and
        // mWorldRankLayout created there.
        mPresenter = new HighscorePresenter(this);
        initViews();
        refreshHighscores();

        if (isFacebookUser() && AccessToken.getCurrentAccessToken() != null) {
            // Check if facebook permissions are already granted
            if (!AccessToken.getCurrentAccessToken().getPermissions().containsAll(Arrays.asList("user_friends"))) {
                // Permission not yet granted
                mFlMissingPermission.setVisibility(View.VISIBLE);
            } else {
                mPermissionsAvailable = true;
                mFlMissingPermission.setVisibility(View.GONE);
            }
        } else {
            // no facebook user or no access token
            mPermissionsAvailable = true;
            mFlMissingPermission.setVisibility(View.GONE);
        }
        return root;
    }

    /**
     * Reads the FB_ID column of the user table; any non-empty id counts as a Facebook user, and a
     * null or empty value does not.
     */
    public boolean isFacebookUser() {
        String _fb_id = DatabaseService.getInstance().field().byCondition(null, null)
                .table(BeltavioContent.user.CONTENT_URI)
                .field(BeltavioContent.user.Columns.FB_ID).getString();
        return !TextUtils.isEmpty(_fb_id);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the LoginManager callback registered in requestFriendsPermission
        // would never hear the result of the login screen.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call initializes the SDK, replaces the CallbackManager, starts a login asking for
     * user_friends and registers a new callback. The callback fires later, when the login result
     * comes back through onActivityResult.
     */
    private void requestFriendsPermission() {
        FacebookSdk.sdkInitialize(getContext());
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList("user_friends"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                mFlMissingPermission.setVisibility(View.GONE);

                // Start time used to log how long the friends sync takes.
                final long timeSyncStart = System.currentTimeMillis();
                // Permission granted, cause a sync now
                if (!mPermissionsAvailable) {
                    // The sync runs only when permissions were not already available, so a grant
                    // made while they already were causes no second sync.
                    mProgress.setVisibility(View.VISIBLE);
                    // The sync runs on an io thread, and both handlers run on the main thread
                    // because they touch views.
                    BeltavioRetrofit.getInstance()
                        .getUserApi()
                        .syncPlatformUser().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    long timeSyncEnd = System.currentTimeMillis();
                                    SLog.i("Time for friends sync:" + (timeSyncEnd - timeSyncStart));
                                    mPermissionsAvailable = true;

                                    // The friends list is reloaded only if it is on screen; that
                                    // reload hides the progress bar itself when it finishes.
                                    if (mHighscoreListType.equals(HighscoreListType.FRIENDS)) {
                                        requestNewFriendsHighscores();
                                    } else {
                                        mProgress.setVisibility(View.GONE);
                                    }
                                },
                                (Throwable e) -> {
                                    mProgress.setVisibility(View.GONE);
                                    SLog.e("SocialSyncError onError: " + e);
                                });
                }
            }

            @Override
            public void onCancel() {

                // The fragment may already be detached when the login result arrives, and the
                // Toast needs its activity.
                if (getActivity() != null) {
                    mFlMissingPermission.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), R.string.leaderboard_error_grantnotsuccessful, Toast.LENGTH_LONG)
                            .show();
                }
            }

            @Override
            public void onError(final FacebookException error) {
                SLog.e("FacebookException onError: " + error);
                Toast.makeText(getActivity(), R.string.leaderboard_error_grantnotsuccessful, Toast.LENGTH_LONG)
                        .show();
                mFlMissingPermission.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    /**
     * Reloads every scope, not just the visible one, so switching later shows data that is already
     * loaded.
     */
    private void refreshHighscores() {
        requestNewHighscores();
        requestNewFriendsHighscores();
        mWorldRankLayout.refreshRank();
    }

    /**
     * Runs only when the active pet has a remote id; otherwise the friends list keeps its old
     * content and the progress bar is not touched. The progress bar is shared with the worldwide
     * request, so whichever request finishes first hides it.
     */
    private void requestNewFriendsHighscores() {
        if (!TextUtils.isEmpty(mPresenter.getActivePetRemoteId())) {
            mProgress.setVisibility(View.VISIBLE);
            BeltavioRetrofit.getInstance().getScoreApi()
                    .getScoresFriends("default", "me", 10)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            response -> {
                                mProgress.setVisibility(View.GONE);
                                mAdapterFriends.setScoreList(response);
                                mAdapterFriends.setSelectedPet(mPresenter.getActivePetRemoteId());
                            },
                            e -> {
                                mProgress.setVisibility(View.GONE);
                                SLog.e("Error in getScores request " + e);
                            });
        }
    }

    /**
     * The around-me list needs the pet's remote id and is skipped without one. The top list is
     * always requested, and only that request drives the progress bar.
     */
    private void requestNewHighscores() {

        if (!TextUtils.isEmpty(mPresenter.getActivePetRemoteId())) {
            BeltavioRetrofit.getInstance().getScoreApi()
                    .getScoresWorldwide("default", mPresenter.getActivePetRemoteId(), 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> mAdapterWorldwideAroundMe.setScoreList(response),
                            e -> SLog.e("Error in getScores request " + e));
        }

        mProgress.setVisibility(View.VISIBLE);
        // Asks for ranks starting at 1 with mVisibleItems entries; for example, a value of 10
        // gives the top ten.
        BeltavioRetrofit.getInstance().getScoreApi().getScoresWorldwideForRank("default", 1, mVisibleItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            mProgress.setVisibility(View.GONE);
                            mAdapterWorldwideTop.setScoreList(response);
                        },
                        e -> {
                            mProgress.setVisibility(View.GONE);
                            SLog.e("Error in getScores request " + e);
                        });
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_fragment_highscore, menu);
        mMenu = menu;
        updateSelectedHighscoreScope();
    }

    /**
     * Needs mMenu, so it may run only after onCreateOptionsMenu. showOnly makes the given
     * container visible and hides the other two; for example, WORLD shows mLayoutWorldwide and
     * hides mListViewMe and mListViewFriends.
     */
    private void updateSelectedHighscoreScope() {
        MenuItem menuItem = mMenu.findItem(R.id.menuitem_highscorelisttype);
        Action1<Integer> setTitle = menuItem::setTitle;
        Action1<View> showOnly = view -> {
          view.setVisibility(View.VISIBLE);
          Stream.of(mListViewMe, mLayoutWorldwide, mListViewFriends)
                  .filter(v -> v != view)
                  .forEach(v -> v.setVisibility(View.GONE));
        };

        switch (mHighscoreListType) {
            case ME:
                mWorldRankLayout.refreshRank();

                setTitle.call(R.string.menuitem_me);
                showOnly.call(mListViewMe);
                break;

            case WORLD:
                requestNewHighscores();

                setTitle.call(R.string.menuitem_world);
                showOnly.call(mLayoutWorldwide);
                break;

            case FRIENDS:
                // For Facebook users, selecting FRIENDS starts the permission login every time.
                // The friends scores are requested either way.
                if (isFacebookUser()) requestFriendsPermission();

                requestNewFriendsHighscores();

                setTitle.call(R.string.menuitem_friends);
                showOnly.call(mListViewFriends);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // The scope is rebuilt only when it actually changes, so selecting the current scope again
        // triggers no reload.
        Action1<HighscoreListType> action = listType -> {
            if (mHighscoreListType != listType) {
                mHighscoreListType = listType;
                updateSelectedHighscoreScope();
            }
        };

        switch (item.getItemId()) {
            case R.id.menuitem_me:
                action.call(HighscoreListType.ME);
                break;
            case R.id.menuitem_world:
                action.call(HighscoreListType.WORLD);
                break;
            case R.id.menuitem_friends:
                action.call(HighscoreListType.FRIENDS);
                break;
        }

        // The super result is returned, so these items are not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {

        // The format string receives the count as text. With mVisibleItems at 10, it is filled
        // with "10", then " - " and the last-30-days label are appended.
        String topTitle = String.format(getString(R.string.highscorefragment_top), ""+mVisibleItems)
                + " - " + getString(R.string.highscorefragment_last30days);
        mAdapterWorldwideTop = new HighscoreListAdapter(getActivity(), new ArrayList<ScoreResponse>(), topTitle);
        mListViewWorldTop.setAdapter(mAdapterWorldwideTop);

        String ownRankTitle = getString(R.string.highscorefragment_ownrank)
                + " - " + getString(R.string.highscorefragment_last30days);
        // The pet's remote id is passed so the around-me adapter can mark the user's own entry.
        String ownPetRemoteId = PBDataHelper.getRemoteIdForLocalPet(mPresenter.getActivePetId());
        mAdapterWorldwideAroundMe = new HighscoreListAdapter(getActivity(), new ArrayList<ScoreResponse>(), ownRankTitle, ownPetRemoteId);
        mListViewWorldAroundMe.setAdapter(mAdapterWorldwideAroundMe);

        mAdapterFriends = new HighscoreListAdapter(getActivity(), new ArrayList<ScoreResponse>(), getString(R.string.highscorefragment_last30days));
        mListViewFriends.setAdapter(mAdapterFriends);

        initMeListView();

        // Cancel only hides the banner; mPermissionsAvailable stays false, so a later grant still
        // triggers the sync.
        mBtnCancelPermissionRequest.setOnClickListener(v -> mFlMissingPermission.setVisibility(View.GONE));
        mBtnGrantPermission.setOnClickListener(v -> requestFriendsPermission());
    }

    private void initMeListView() {
        mHeader = new SectionHeaderLayout(getActivity(), getString(R.string.str_leaderboardfragment_alltime));
        mTotalPetPointsLayout
                = new TotalPetPointsLayout(getActivity(), 0, getString(R.string.str_petpoints).toUpperCase(Locale.US));
        mAveragePetPointsLayout
                = new TotalPetPointsLayout(getActivity(), 0, getString(R.string.str_averagepetpoints));
        mWorldRankLayout = new WorldRankLayout(getActivity(), mPresenter.getActivePetId());
        mBestDayLayout = new BestDayWeekYearLayout(getActivity(), getString(R.string.best_day));
        mBestWeekLayout = new BestDayWeekYearLayout(getActivity(), getString(R.string.best_week));
        mBestMonthLayout = new BestDayWeekYearLayout(getActivity(), getString(R.string.best_month));
        mDivider = createDividerView();

        initListView();
    }

    private View createDividerView() {
        View divider = new View(getActivity());
        // Converts 10 dp to pixels for the current screen; at a density of 2.0 this gives 20 px.
        // AbsListView.LayoutParams is used because the divider becomes a list row.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, getResources().getDisplayMetrics());
        final AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
        divider.setLayoutParams(params);

        divider.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));

        return divider;
    }

    private void initListView() {
        // The order of this stream is the order of rows in the personal list.
        List<View> items = Stream.of(
                mHeader,
                mWorldRankLayout,
                mDivider,
                mTotalPetPointsLayout,
                mAveragePetPointsLayout,
                mDivider,
                mBestDayLayout, mBestWeekLayout, mBestMonthLayout)
                .collect(Collectors.toList());
        mListViewMe.setAdapter(new ListAdapterDifferentViews(items));
    }

    @Override
    public void noBestDataAvailable() {
        // Every best-period row gets the same no-data text when the presenter finds no entries.
        Stream.of(mBestDayLayout, mBestMonthLayout, mBestWeekLayout)
                .forEach(view -> view.setSubtext(R.string.best_day_nodaysavailable));
    }

    @Override
    public void showBestDay(final TimeValueElement bestDay) {
        mBestDayLayout.setPetpoints(bestDay.mPetPoints);
        // mMonth is printed plus one, so mDay 5 with mMonth 0 reads "5.1", followed by a space and
        // mYear.
        mBestDayLayout.setSubtext(bestDay.mDay + "." + (bestDay.mMonth+1) + " " + bestDay.mYear);
    }

    @Override
    public void showBestWeek(final Map.Entry<String, TimeValueElement> bestWeek) {
        // The entry key is used as the row's subtext label, and its value supplies the points.
        mBestWeekLayout.setPetpoints(bestWeek.getValue().mPetPoints);
        mBestWeekLayout.setSubtext(bestWeek.getKey());
    }

    @Override
    public void showBestMonth(final Map.Entry<String, TimeValueElement> bestMonth) {
        mBestMonthLayout.setPetpoints(bestMonth.getValue().mPetPoints);
        mBestMonthLayout.setSubtext(bestMonth.getKey());
    }

    @Override
    public void showPetPointsSum(final int petPointsSum) {
        mTotalPetPointsLayout.setPetPoints(petPointsSum);
    }

    @Override
    public void showPetPointsAverage(int petPointsAverage) {
        mAveragePetPointsLayout.setPetPoints(petPointsAverage);
    }

    @Override
    public void onActivePetChanged(long localPetId, String remotePetId) {
        // The world rank row tracks the pet by its local id, while the list adapters highlight
        // entries by the remote id.
        mWorldRankLayout.setSelectedPet(localPetId);

        mAdapterWorldwideAroundMe.setSelectedPet(remotePetId);
        mAdapterFriends.setSelectedPet(remotePetId);
    }
}
