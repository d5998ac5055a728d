/*
 * Lays out the statistic cards of one pet as rows of a list and keeps them in step with a chosen
 * timespan (day, week or month) and date. Menu choices and the time controls update
 * mTimespanOptions and mDate, and showTime hands both to StatisticsFragmentPresenter. The
 * presenter answers through the StatisticView methods below: it fills the cards, shows or hides
 * the weight and light cards, and, fed by the list's scroll callbacks, tells the time controls
 * when to slide. CardAdapter holds the nine cards in a fixed order and filters out hidden ones,
 * both for the list and for the shared image.
 */
package com.beltavio.android.motion.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.analytics.BeltavioAnalytics;
import com.beltavio.android.motion.ui.main.dataloader.StatisticDataLoader;
import com.beltavio.android.motion.ui.main.presenter.StatisticsFragmentPresenter;
import com.beltavio.android.motion.ui.main.viewifs.StatisticView;
import com.beltavio.android.motion.ui.petcreate.SetHeightDialogFragment;
import com.beltavio.android.motion.utility.ActivityParameter;
import com.beltavio.android.motion.utility.HelperTime;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.ShareActivityCreator;
import com.beltavio.android.motion.utility.StatisticBitmapInterface;
import com.beltavio.android.motion.utility.TimespanOptions;
import com.beltavio.android.motion.utility.listener.TimeSpanChangedListener;
import com.beltavio.android.ui.TimeChangerControls;
import com.beltavio.android.ui.feature.weight.ui.activities.WeightActivity;
import com.beltavio.android.ui.layoutcards.ActivityIndicatorLayoutCard;
import com.beltavio.android.ui.layoutcards.CharacteristicsLayoutCard;
import com.beltavio.android.ui.layoutcards.DiagramLayoutCard;
import com.beltavio.android.ui.layoutcards.DistanceLayoutCard;
import com.beltavio.android.ui.layoutcards.HistogramLayoutCard;
import com.beltavio.android.ui.layoutcards.LightDiagramLayoutCard;
import com.beltavio.android.ui.layoutcards.TemperatureDaylightLayoutCard;
import com.beltavio.android.ui.layoutcards.TemperatureDiagramLayoutCard;
import com.beltavio.android.ui.layoutcards.WeightDiagramLayoutCard;
import com.beltavio.android.ui.layoutcards.WeightDistanceLayoutCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the statistics of the active pet for one day, week or month, each compared with the
 * timespan before. The cards are the items of a list; the time controls above it slide away while
 * the list is scrolled down and come back when it is scrolled up.
 */
public class StatisticsFragment extends Fragment implements StatisticView, TimeSpanChangedListener {

    /**
     * Request code that onActivityResult checks so it can refresh the weight card after
     * WeightActivity returns.
     */
    private static final int REQUEST_WEIGHT = 1;
    /**
     * Fragment tag of the height dialog, which is shown in the child fragment manager.
     */
    private static final String TAG_SET_HEIGHT = "set_height";

    @BindView(R.id.lv_statistics)
    ListView mListView;

    @BindView(R.id.timechangercontrols_statistics)
    TimeChangerControls mTimeChangerControls;

    /**
     * The cards are created in createCards each time the view is made, and they stay referenced
     * after the view is destroyed; setUserVisibleHint uses mHistogramCard being null to tell that
     * none exist yet.
     */
    private HistogramLayoutCard mHistogramCard;
    private ActivityIndicatorLayoutCard mActivityIndicatorCard;
    private CharacteristicsLayoutCard mCharacteristicsCard;
    private DiagramLayoutCard mDiagramCard;
    private WeightDistanceLayoutCard mWeightDistanceCard;
    private TemperatureDaylightLayoutCard mTemperatureDaylightCard;
    private TemperatureDiagramLayoutCard mTemperatureDiagramCard;
    private LightDiagramLayoutCard mLightDiagramCard;
    private WeightDiagramLayoutCard mWeightDiagramCard;

    /**
     * Decides which cards are list items and in what order; share also consults it.
     */
    private CardAdapter mCardAdapter;

    private StatisticsFragmentPresenter mPresenter;

    private Unbinder mUnbinder;

    /**
     * The timespan and date the cards show. The menu and the time controls change them, and each
     * change reaches the presenter through showTime.
     */
    private TimespanOptions mTimespanOptions = TimespanOptions.DAY;
    private Date mDate = new Date();
    /**
     * Id of the active pet, set by onActivePetChanged and updatePetDetails; it is 0 until one of
     * them runs, and it is passed to the weight screen and the height dialog.
     */
    private long mPetId;

    public StatisticsFragment() {
    }

    public static StatisticsFragment newInstance() {
        return new StatisticsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment's onCreateOptionsMenu and onOptionsItemSelected take part in the
        // host's menu.
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.fragment_statistics, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        // setup() creates the animators, so it must run before the first scroll callback.
        mTimeChangerControls.setup(this);
        mTimeChangerControls.setDate(mDate);
        mTimeChangerControls.setTimeSpan(mTimespanOptions);
        mTimeChangerControls.setTitleText();

        // The cards read mDate and mTimespanOptions, and the adapter is set here so the presenter
        // created below has cards to fill.
        createCards();

        mPresenter = new StatisticsFragmentPresenter(this);
        // A new presenter starts on today; a view made again keeps the timespan shown before.
        mPresenter.onTimeSpanChangedClicked(mTimespanOptions, mDate);

        // Setting the listener reports the current position at once, so the presenter exists by
        // now.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The presenter gets every scroll position; the time-control methods of
                // StatisticView below are what it can call in return.
                mPresenter.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });

        return rootView;
    }

    /**
     * The cards are built here rather than in the layout, as items of the list; the distance and
     * ambient cards start shown, the weight diagram waits for a weight.
     */
    private void createCards() {
        // Every card starts empty (empty lists, zeros) and is filled once data arrives; the
        // histogram also gets this fragment, which is the TimeSpanChangedListener.
        mHistogramCard = new HistogramLayoutCard(getActivity(), R.color.white, new ArrayList<>(), 0, this, mDate, mTimespanOptions);
        mActivityIndicatorCard = new ActivityIndicatorLayoutCard(getActivity(), R.color.white, new ArrayList<>());
        mCharacteristicsCard = new CharacteristicsLayoutCard(getActivity(), R.color.white);
        mDiagramCard = new DiagramLayoutCard(getActivity(), R.color.white, new ArrayList<>(), new ArrayList<>(), 0, mTimespanOptions);
        mWeightDistanceCard = new WeightDistanceLayoutCard(getActivity(), R.color.white, mDate);
        mTemperatureDaylightCard = new TemperatureDaylightLayoutCard(getActivity(), R.color.white, 0, 0);
        mTemperatureDiagramCard = new TemperatureDiagramLayoutCard(getActivity(), R.color.white, new ArrayList<>(), 0);
        mLightDiagramCard = new LightDiagramLayoutCard(getActivity(), R.color.white, new ArrayList<>(), 0);
        mWeightDiagramCard = new WeightDiagramLayoutCard(getActivity(), R.color.white, new ArrayList<>(), mDate, mTimespanOptions);

        // Adding a weight opens WeightActivity for a result; adding a height opens the dialog for
        // mPetId as read when the action runs, not when it is set.
        mWeightDistanceCard.setOnAddWeightClickedListener(this::showWeightActivity);
        mWeightDistanceCard.setOnAddHeightAction(() ->
                SetHeightDialogFragment.newInstance(mPetId).show(getChildFragmentManager(), TAG_SET_HEIGHT));

        // The order here is the list order and, through indexOf, each card's item id and view
        // type.
        mCardAdapter = new CardAdapter(Arrays.asList(
                mHistogramCard,
                mActivityIndicatorCard,
                mCharacteristicsCard,
                mDiagramCard,
                mWeightDistanceCard,
                mTemperatureDaylightCard,
                mTemperatureDiagramCard,
                mLightDiagramCard,
                mWeightDiagramCard));
        // Only the weight diagram starts hidden; showWeightDiagram brings it in once a weight
        // model arrives.
        mCardAdapter.setShown(mWeightDiagramCard, false);
        mListView.setAdapter(mCardAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Replaces the items of the host with the timespan choice and share.
        menu.clear();
        inflater.inflate(R.menu.menu_fragment_statistics, menu);
        // Marks the current timespan, so a menu rebuilt after a change shows the right choice.
        menu.findItem(getMenuItemId(mTimespanOptions)).setChecked(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each timespan item reloads for the current date; unknown items go to the superclass.
        switch (item.getItemId()) {
            case R.id.mit_statistics_day:
                onTimespanSelected(item, TimespanOptions.DAY);
                return true;
            case R.id.mit_statistics_week:
                onTimespanSelected(item, TimespanOptions.WEEK);
                return true;
            case R.id.mit_statistics_month:
                onTimespanSelected(item, TimespanOptions.MONTH);
                return true;
            case R.id.mit_entry_share:
                share();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Any timespan other than WEEK and MONTH maps to the day item.
     */
    private static int getMenuItemId(TimespanOptions timespanOptions) {
        switch (timespanOptions) {
            case WEEK:
                return R.id.mit_statistics_week;
            case MONTH:
                return R.id.mit_statistics_month;
            default:
                return R.id.mit_statistics_day;
        }
    }

    private void onTimespanSelected(MenuItem item, TimespanOptions timespanOptions) {
        // mDate is left as it is, so the presenter gets the same date with the new span.
        item.setChecked(true);
        mTimespanOptions = timespanOptions;
        // setTimeSpan picks the title animation from the old and new timespan.
        mTimeChangerControls.setTimeSpan(mTimespanOptions);
        showTime();
    }

    /**
     * Called by the time controls with the day, week or month before or after the shown one.
     */
    @Override
    public void onTimeSpanChanged(Date dateOfSelection) {
        // Stored before showTime so it is also the date the next timespan switch from the menu
        // uses.
        mDate = dateOfSelection;
        showTime();
    }

    private void showTime() {
        // setTitleText takes no arguments, so it runs after the controls have the new date.
        mTimeChangerControls.setDate(mDate);
        mTimeChangerControls.setTitleText();
        // Asks the presenter for the new span and date; its answers arrive through the
        // StatisticView methods below.
        mPresenter.onTimeSpanChangedClicked(mTimespanOptions, mDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created in onCreateView, which runs before onResume, so it exists here.
        mPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets mListView and mTimeChangerControls to null; the cards and the presenter remain
        // until onCreateView replaces them.
        mUnbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager may call this before the view exists.
        if (mHistogramCard != null) {
            // mHistogramCard stands for all cards, since createCards sets every one of them
            // together.
            mHistogramCard.setIsFragmentVisible(isVisibleToUser);
            mActivityIndicatorCard.setIsFragmentVisible(isVisibleToUser);
            mDiagramCard.setIsFragmentVisible(isVisibleToUser);
            mTemperatureDiagramCard.setIsFragmentVisible(isVisibleToUser);
            mLightDiagramCard.setIsFragmentVisible(isVisibleToUser);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The weights reload by themselves; the unit may have changed.
        if (requestCode == REQUEST_WEIGHT && mWeightDistanceCard != null) {
            // The refresh runs whatever resultCode the activity returned, a cancel included.
            mWeightDistanceCard.refresh();
        }
    }

    private void showWeightActivity() {
        Intent intent = new Intent(getActivity(), WeightActivity.class);
        // mPetId is read now, so the screen gets the pet active at the time of the tap.
        intent.putExtra(WeightActivity.INTENTEXTRA_PET_ID, mPetId);
        // The unit setting is read from shared preferences at each launch, not kept in the
        // fragment.
        intent.putExtra(WeightActivity.INTENTEXTRA_IS_METRIC, MotionSharedPrefHelper.getInstance().isMetric());
        startActivityForResult(intent, REQUEST_WEIGHT);
    }

    /**
     * Shares one image of the shown cards in three columns, titled with the shown timespan.
     */
    private void share() {
        // The title is the shown timespan formatted from mDate and mTimespanOptions.
        ShareActivityCreator creator = new ShareActivityCreator(getActivity(),
                HelperTime.getTimeText(getResources(), mDate.getTime(), mTimespanOptions),
                getString(R.string.statistics_share_title));

        // getShown drops hidden cards, so a column can hold fewer than three images: with no
        // weight loaded, the middle column has only the diagram and weight-distance cards.
        creator.addBitmaps(ShareActivityCreator.Column.LEFT,
                mCardAdapter.getShown(mHistogramCard, mActivityIndicatorCard, mCharacteristicsCard));
        creator.addBitmaps(ShareActivityCreator.Column.MIDDLE,
                mCardAdapter.getShown(mDiagramCard, mWeightDistanceCard, mWeightDiagramCard));
        creator.addBitmaps(ShareActivityCreator.Column.RIGHT,
                mCardAdapter.getShown(mTemperatureDaylightCard, mTemperatureDiagramCard, mLightDiagramCard));

        creator.launchShareIntent(getString(R.string.statistics_share_text));

        // The share is logged as soon as the intent is launched; no result is awaited.
        BeltavioAnalytics.getInstance().getShareAnalytics().shareStatistics();
    }

    // ---------------------------------- StatisticView ------------------------------------------

    @Override
    public void onActivePetChanged(long petId) {
        // Stored before the cards are cleared, so a height dialog or weight screen opened next
        // uses the new pet.
        mPetId = petId;
        // The new pet's values replace these once they are loaded.
        mActivityIndicatorCard.clear();
        mCharacteristicsCard.clear();
        mTemperatureDaylightCard.clear();
        // No model shows "no weight" until the new pet's weights are loaded.
        mWeightDistanceCard.setWeightModel(null);
        // Hidden until showWeightDiagram delivers the new pet's weights; hiding it while it is
        // already hidden changes nothing.
        mCardAdapter.setShown(mWeightDiagramCard, false);
    }

    /**
     * The first visible card's top edge; it gets smaller while the list scrolls down.
     */
    @Override
    public int getListViewYPosition(int firstVisibleItem) {
        // getChildAt(0) is the first visible row, not item 0 of the adapter; firstVisibleItem is
        // not used.
        View firstChild = mListView.getChildAt(0);
        // An empty list gives 0; a card scrolled partly out of view has a negative top, e.g. -120
        // after 120 px of it have passed the top.
        return firstChild == null ? 0 : firstChild.getTop();
    }

    @Override
    public TimeChangerControls.AnimationState getTimeControlsCurrentAnimationState() {
        // This and the following StatisticView methods only forward to the time controls, leaving
        // the decisions to the presenter.
        return mTimeChangerControls.getCurrentAnimationState();
    }

    @Override
    public boolean getTimeChangerControlsAreHiding() {
        return mTimeChangerControls.timeChangerControlsAreHiding();
    }

    @Override
    public boolean getTimeChangerControlsAreShowing() {
        return mTimeChangerControls.timeChangerControlsAreShowing();
    }

    @Override
    public void startTimeControlHideAnimation() {
        mTimeChangerControls.startHideAnimation();
    }

    @Override
    public void startTimeControlShowAnimation() {
        mTimeChangerControls.startShowAnimation();
    }

    @Override
    public void cancelTimeControlShowAnimation() {
        mTimeChangerControls.cancelShowAnimation();
    }

    @Override
    public void updatePetDetails(PetDetailModel petDetails) {
        // The pet details row belongs to the pet through its parent id.
        mPetId = petDetails.parentId;
    }

    @Override
    public void showDistanceDiagram() {
        mWeightDistanceCard.setDistanceMode(DistanceLayoutCard.HEIGHT);
    }

    /**
     * Without a height no distance can be worked out; the card asks for the height instead.
     */
    @Override
    public void hideDistanceDiagram() {
        mWeightDistanceCard.setDistanceMode(DistanceLayoutCard.NO_HEIGHT);
    }

    @Override
    public void showWeightDiagram(WeightModel weightModel) {
        // weightModel is dereferenced on the next line, so it must not be null; only
        // onActivePetChanged passes null, and only to this card.
        mWeightDistanceCard.setWeightModel(weightModel);
        mWeightDiagramCard.setValues(weightModel.getSortedWeightEntries());
        // Shown after setValues, so the list lays the card out already filled.
        mCardAdapter.setShown(mWeightDiagramCard, true);
    }

    /**
     * Totals of the timespan are shown as averages per recorded day, so a week compares with a
     * day; the diagrams get the averaged day curves.
     */
    @Override
    public void setActivityDayStatisticInfos(StatisticDataLoader.ActivitiyDayStatisticInfos activityDays) {
        // Clamped to 1 so a span with no recorded days divides by 1 instead of 0; e.g. a week with
        // 7 recorded days and 2100 pet points shows 300.
        int days = Math.max(activityDays.mDayCount, 1);

        // The histogram and diagram take the fragment's current span and date, not values carried
        // in activityDays.
        mHistogramCard.setTimespanOptions(mTimespanOptions);
        mHistogramCard.updateDate(mDate);
        mHistogramCard.setValues(activityDays.mValuesHistList);

        mActivityIndicatorCard.setActivityParameter(new ActivityParameter(
                activityDays.mMinutesDynamic / days,
                activityDays.mMinutesActive / days,
                activityDays.mMinutesLazy / days,
                activityDays.mMinutesRest / days));

        mCharacteristicsCard.setPetPoints(activityDays.mPetpoints / days);

        mDiagramCard.setTimespanOptions(mTimespanOptions);
        mDiagramCard.setCurrentTime(mDate.getTime());
        mDiagramCard.setValues(activityDays.mValuesAccList);

        mWeightDistanceCard.setTime(mDate);
        // Distance is passed as a total, unlike the minutes, pet points, temperature and daylight
        // time.
        mWeightDistanceCard.setDistance(activityDays.distance);
        mWeightDiagramCard.setTime(mDate, mTimespanOptions);

        mTemperatureDaylightCard.setTemperature(activityDays.mSumTemperature / days);
        mTemperatureDaylightCard.setDaylightTime(activityDays.mDaylightTime / days);

        // The curve lists are passed whole; only the single values above are averaged.
        mTemperatureDiagramCard.setValues(activityDays.mValuesTempList);
        mLightDiagramCard.setValues(activityDays.mValuesAmbList);
    }

    /**
     * The timespan before the shown one, drawn behind the curves for comparison.
     */
    @Override
    public void setActivityDayBackgroundStatisticInfos(StatisticDataLoader.ActivitiyDayStatisticInfos activityDays, TimespanOptions timespanOptions) {
        // Starts from mDate and steps back by the timespan passed in, which may differ from
        // mTimespanOptions; a value outside these three cases leaves the date unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate);
        switch (timespanOptions) {
            case DAY:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case WEEK:
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                break;
            case MONTH:
                // Calendar clamps to the shorter month, e.g. 31 March steps back to the last day
                // of February.
                calendar.add(Calendar.MONTH, -1);
                break;
        }
        // Only the activity diagram gets the earlier span's time; the temperature and light cards
        // get just its curves.
        mDiagramCard.setDayBeforeTime(calendar.getTimeInMillis());
        mDiagramCard.setValuesBackground(activityDays.mValuesAccList);

        mTemperatureDiagramCard.setValuesBackground(activityDays.mValuesTempList);
        mLightDiagramCard.setValuesBackground(activityDays.mValuesAmbList);
    }

    /**
     * The tracker measures light, so its curve and the daylight time are shown.
     */
    @Override
    public void showAmbient() {
        mTemperatureDaylightCard.showDaylightView();
        // The light card starts shown, so this only changes the list after hideAmbient has hidden
        // it.
        mCardAdapter.setShown(mLightDiagramCard, true);
    }

    @Override
    public void hideAmbient() {
        mTemperatureDaylightCard.hideDaylightView();
        // Hidden cards are also left out of the shared image, through getShown.
        mCardAdapter.setShown(mLightDiagramCard, false);
    }

    @Override
    public void updateMaxDistance(Double distance) {
        mWeightDistanceCard.setMaxDistance(distance);
    }

    /**
     * Serves the shown cards in their fixed order. Each card is its own view type, so the list
     * never hands one card in place of another.
     */
    private static class CardAdapter extends BaseAdapter {

        /**
         * All cards in their fixed order; an index here is a card's item id and view type.
         */
        private final List<View> mCards;
        /**
         * Only setShown changes this set.
         */
        private final Set<View> mHiddenCards = new HashSet<>();
        /**
         * mCards minus the hidden cards, in the same order; rebuilt only when the hidden set
         * changes.
         */
        private final List<View> mShownCards = new ArrayList<>();

        /**
         * The list passed in is kept, not copied, and every card starts shown.
         */
        CardAdapter(List<View> cards) {
            mCards = cards;
            mShownCards.addAll(cards);
        }

        void setShown(View card, boolean isShown) {
            // remove and add report whether the set changed, so a request that matches the current
            // state skips the rebuild and the notify; hiding the weight diagram twice rebuilds
            // once.
            if (isShown ? mHiddenCards.remove(card) : mHiddenCards.add(card)) {
                mShownCards.clear();
                // Rebuilt from mCards rather than by removing one row, so the order stays fixed;
                // hiding the light diagram when all 9 are shown leaves 8, and the weight diagram
                // moves from position 8 to 7 but keeps id 8.
                for (View view : mCards) {
                    if (!mHiddenCards.contains(view)) {
                        mShownCards.add(view);
                    }
                }
                notifyDataSetChanged();
            }
        }

        /**
         * The given cards that are shown, in the given order.
         */
        StatisticBitmapInterface[] getShown(StatisticBitmapInterface... cards) {
            List<StatisticBitmapInterface> shown = new ArrayList<>();
            for (StatisticBitmapInterface card : cards) {
                // contains compares the card objects themselves, the same Views that setShown put
                // into mHiddenCards.
                if (!mHiddenCards.contains(card)) {
                    shown.add(card);
                }
            }
            return shown.toArray(new StatisticBitmapInterface[0]);
        }

        @Override
        public int getCount() {
            return mShownCards.size();
        }

        @Override
        public Object getItem(int position) {
            return mShownCards.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The index in mCards, so a card's id does not change when cards before it are hidden,
            // as hasStableIds promises.
            return mCards.indexOf(mShownCards.get(position));
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public int getViewTypeCount() {
            // getItemViewType returns indices 0 to size - 1, which fits the range this count
            // allows.
            return mCards.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mCards.indexOf(mShownCards.get(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The card itself is the row; convertView is ignored because each card is already a
            // single view.
            return mShownCards.get(position);
        }

        @Override
        public boolean isEnabled(int position) {
            // Rows cannot be selected or clicked as list items.
            return false;
        }
    }
}
