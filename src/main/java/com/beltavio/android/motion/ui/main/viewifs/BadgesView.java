/*
 * Badge screen callbacks: one delivers the full, non-null list, and the other marks one badge as
 * active.
 */
package com.beltavio.android.motion.ui.main.viewifs;

import android.support.annotation.NonNull;

import com.beltavio.android.motion.utility.data.Badge;
import com.beltavio.android.motion.utility.data.BadgesList;

/**
 * What BadgesPresenter shows on the Badges tab.
 */
public interface BadgesView {

    void showBadges(@NonNull BadgesList badges);

    void setActiveBadge(Badge selectedBadge);
}
