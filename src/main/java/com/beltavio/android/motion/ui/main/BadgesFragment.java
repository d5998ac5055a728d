/*
 * Shows the badge grid and a detail panel for the badge picked in it. BadgesPresenter is made with
 * each view, resumed and paused with the fragment, and delivers badges through showBadges, which
 * refills the grid adapter. Tapping a grid item bounces the item and shows the badge large, with
 * its previous and next levels. It also makes the large image open a detail dialog. Views are
 * bound in onCreateView and released in onDestroyView.
 */
package com.beltavio.android.motion.ui.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.annimon.stream.Stream;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.push.NotificationHelper;
import com.beltavio.android.motion.ui.main.presenter.BadgesPresenter;
import com.beltavio.android.motion.ui.main.viewifs.BadgesView;
import com.beltavio.android.motion.utility.adapter.BadgesGridViewAdapter;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.data.Badge;
import com.beltavio.android.motion.utility.data.BadgesList;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.dialogs.BadgeDialogFragment;

/**
 * Badge fragment.
 */
public class BadgesFragment extends Fragment implements BadgesView {

  @BindView(R.id.gv_fragment_badges_allbadges)
  GridView mGridView;

  @BindView(R.id.iv_fragment_badges_selectedbadgeBg)
  ImageView mSelectedBadgeBg;

  @BindView(R.id.iv_fragment_badges_selectedbadgeType)
  ImageView mSelectedBadgeType;

  @BindView(R.id.iv_fragment_badges_achievedbadgebg)
  ImageView mAchievedBadgeBg;

  @BindView(R.id.iv_fragment_badges_achievedbadgetype)
  ImageView mAchievedBadgeType;

  @BindView(R.id.iv_fragment_badges_nextbadgebg)
  ImageView mNextBadgeBg;

  @BindView(R.id.iv_fragment_badges_nextbadgetype)
  ImageView mNextBadgeType;

  @BindView(R.id.tv_fragment_badges_achievmentsubtext)
  TextView mTvSelectedBadgeSubtitle;

  @BindView(R.id.tv_fragment_badeges_achievmenttitle)
  TextView mTvSelectedBadgeTitle;

  private BadgesGridViewAdapter mGridViewAdapter;

  private BadgesPresenter mPresenter;

  /**
   * ButterKnife
   */
  private Unbinder mUnbinder;

  /**
   * Use this factory method to create a new instance of
   * this fragment.
   *
   * @return A new instance of fragment BadgesFragment.
   */
  public static BadgesFragment newInstance() {
    BadgesFragment fragment = new BadgesFragment();
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_badges, container, false);
    SLog.i("onCreateView");
    // Kept so that onDestroyView can release the bound views.
    mUnbinder = ButterKnife.bind(this, v);

    // A new presenter is made on each view creation, replacing any presenter from an earlier view.
    mPresenter = new BadgesPresenter(this);
    // The adapter calls back with the tapped badge and its grid cell. In dev mode the new-badge
    // notification is also fired for the active pet.
    mGridViewAdapter = new BadgesGridViewAdapter(getActivity(), R.layout.listitem_grid_badge, (badge, view) -> {
      if (MyApplication.getInstance().getDevModeModule().isDevMode()) {
        NotificationHelper.showNewBadgeNotification(mPresenter.getActivePetId(), MyApplication.getContext(), badge);
      }

      // The listener is replaced on every tap, so the large image opens the most recently tapped
      // badge. Before any tap, no listener is set on it here.
      mSelectedBadgeType.setOnClickListener(v1 -> showBadgeDetail(badge));
      animateGridItem(view);
      setActiveBadge(badge);
    });
    mGridView.setAdapter(mGridViewAdapter);
    mGridView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.petbit_graylight_circleb));
    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the bound view fields are null until onCreateView binds them again.
    mUnbinder.unbind();
  }

  /**
   * Animation that scales up and down the grid view element.
   *
   * @param view
   *          Grid view element to be animated.
   */
  private void animateGridItem(View view) {
    // The cell shrinks by 0.2 and bounces back to its current scale about its centre. At scale 1
    // it runs from 0.8 to 1.0 over 800 ms.
    float startScaleX = view.getScaleX() - .2f;
    float endScaleX = view.getScaleX();
    float startScaleY = view.getScaleY() - .2f;
    float endScaleY = view.getScaleY();
    ScaleAnimation anim =
        new ScaleAnimation(startScaleX, endScaleX, startScaleY, endScaleY, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
    anim.setInterpolator(new BounceInterpolator());
    anim.setDuration(800);
    view.startAnimation(anim);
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

  @Override
  public void showBadges(@NonNull BadgesList badges) {
    // Clearing first makes each call replace the grid contents rather than append to them.
    mGridViewAdapter.clear();
    mGridViewAdapter.addAll(badges);
    mGridViewAdapter.notifyDataSetChanged();
  }

  @Override
  public void setActiveBadge(Badge selectedBadge) {
    // A null badge leaves the panel showing the previous selection.
    if (selectedBadge == null) {
      return;
    }

    String activePetName = PBDataHelper.getPetName(selectedBadge.getSelectedPet());

    // Awarded badges show the achieved text and others the unlock hint, both built with the name
    // of the badge's selected pet.
    mTvSelectedBadgeSubtitle.setText(
        selectedBadge.isAwarded() ? selectedBadge.getAchievedText(activePetName)
            : selectedBadge.getHowToUnlockText(activePetName));

    mTvSelectedBadgeTitle.setText(selectedBadge.isAwarded() ? selectedBadge.getBadgeTitle() : selectedBadge.getName());

    // The side slots are blanked first, so images from the previous selection do not remain when
    // this badge shows no neighbour levels.
    Stream.of(mAchievedBadgeBg, mAchievedBadgeType, mNextBadgeBg, mNextBadgeType)
          .forEach(view -> view.setImageDrawable(null));

    mSelectedBadgeBg.setImageResource(selectedBadge.getDrawableBackgroundBig(selectedBadge.getLevel()));
    mSelectedBadgeType.setImageResource(selectedBadge.getDrawableBadgeTypBig(selectedBadge.getLevel()));

    // One-time badges and level 0 show only the large image. A previous level appears only when
    // level - 1 > 1, that is at level 3 or more: level 3 shows 2, level 2 shows none. A next level
    // appears only when level + 1 < 6, that is at level 4 or less: level 4 shows 5, level 5 shows
    // none.
    if (!selectedBadge.isOneTimeBadge() && selectedBadge.getLevel() != 0) {
      if (selectedBadge.getLevel() - 1 > 1) {
        mAchievedBadgeBg.setImageResource(selectedBadge.getDrawableBackgroundBig(selectedBadge.getLevel() - 1));
        mAchievedBadgeType.setImageResource(selectedBadge.getDrawableBadgeTypBig(selectedBadge.getLevel() - 1));
      }
      if (selectedBadge.getLevel() + 1 < 6) {
        mNextBadgeBg.setImageResource(selectedBadge.getDrawableBackgroundBig(selectedBadge.getLevel() + 1));
        mNextBadgeType.setImageResource(selectedBadge.getDrawableBadgeTypBig(selectedBadge.getLevel() + 1));
      }
    }

    // Both large images pop in from scale 0 to their current scale around the centre,
    // overshooting, over 1500 ms.
    Stream.of(mSelectedBadgeBg, mSelectedBadgeType)
          .forEach(view ->{
            ScaleAnimation anim =
                new ScaleAnimation(0f, view.getScaleX(), 0f, view.getScaleY(), Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setInterpolator(new OvershootInterpolator());
            anim.setDuration(1500);
            view.startAnimation(anim);
          });
  }

  public void showBadgeDetail(Badge badge) {
    // Needs an attached activity, since the dialog goes on its support fragment manager under the
    // tag "badge_details".
    BadgeDialogFragment dlg = BadgeDialogFragment.newInstance(badge);
    dlg.show(getActivity().getSupportFragmentManager(), "badge_details");
  }
}
