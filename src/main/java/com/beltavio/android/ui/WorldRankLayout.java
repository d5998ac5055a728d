/*
 * Shows a pet's worldwide rank as text beside its avatar, inside a RelativeLayout that inflates
 * its own children. On construction it first shows the rank stored locally, then asks the score
 * API for a fresh one. A tap or refreshRank repeats the request, and setSelectedPet switches to
 * another pet. Each successful response is written to the pet_detail table and then displayed.
 * mPetId is the state that the database lookups and the response callback both read.
 */
package com.beltavio.android.ui;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.Helper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.SLog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorldRankLayout extends RelativeLayout {

    @BindView(R.id.tv_worldrank_position)
    TextView tv;

    @BindView(R.id.iv_layout_worldrank_avatar)
    CircleImageView mAvatar;

    /**
     * Local id of the shown pet, or -1 when built through a constructor that takes no pet id.
     */
    private long mPetId;

    public WorldRankLayout(Context context, long petId) {
        super(context);
        init(context, petId);
    }

    public WorldRankLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, -1);
    }

    public WorldRankLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, -1);
    }

    public WorldRankLayout(Context context) {
        super(context);
        init(context, -1);
    }

    public void refreshRank() {
        requestRank();
    }

    /**
     * Swaps the avatar and requests a new rank. The text keeps showing the previous pet's rank
     * until a response arrives, and it stays that way if no request is made or the request fails.
     */
    public void setSelectedPet(long petId) {
        mPetId = petId;

        Helper.setPetImage(MyApplication.getContext(), mAvatar, mPetId);

        refreshRank();
    }

    private void init(Context context, long petId) {
        mPetId = petId;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's children are added to this view, and the returned
        // view is this layout itself.
        View v = inflater.inflate(R.layout.layout_worldrank, this, true);
        // Binding has to come before requestRank and setText, because both use the bound views.
        ButterKnife.bind(WorldRankLayout.this, v);

        setOnClickListener(v1 -> requestRank());

        // The request starts before the stored rank is shown. The response is delivered on the
        // main thread, and the constructor also runs there, so the stored value is set first and
        // the fresh rank replaces it later.
        requestRank();

        Helper.setPetImage(context, mAvatar, petId);

        int initialRank = PBDataHelper.getWorldRank(mPetId);
        setText(initialRank);
    }

    private void requestRank() {
        // TextUtils.isEmpty treats null and "" alike. If there is no remote id, nothing is
        // requested and the text is left unchanged.
        String remoteTrackerId = PBDataHelper.getRemoteIdForLocalPet(mPetId);
        if (!TextUtils.isEmpty(remoteTrackerId)) {
            // The call runs on an io thread and the callbacks run on the main thread. The success
            // callback reads mPetId when the response arrives, not when the request was made.
            BeltavioRetrofit.getInstance().getScoreApi().getWorldRank(remoteTrackerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(worldRankResponse -> {
                ContentValues updateRank = new ContentValues();
                updateRank.put(BeltavioContent.pet_detail.Columns.WORLDRANK.getName(), worldRankResponse.getWorldwide());
                // Stores the worldwide rank in the pet_detail rows whose parentid equals this
                // pet's local id.
                SqlBriteDatabase.getInstance().update(BeltavioContent.pet_detail.CONTENT_URI, updateRank, "parentid = ?", new String[]{String.valueOf(mPetId)});

                setText(worldRankResponse.getWorldwide());
            }, throwable -> {
                // Failures are only logged. The displayed text and the stored rank stay as they
                // were.
                SLog.e("Unable to get world rank");
            });
        }

    }

    /**
     * A rank of 0 shows "-", and any other value shows "#" followed by the number, so 12 gives
     * "#12". Nothing happens while tv is unset.
     */
    private void setText(int worldRank) {
        if (tv != null) {
            if (worldRank == 0) {
                tv.setText("-");
            } else {
                tv.setText("#" + worldRank);
            }
        }
    }

    /**
     * Returns the displayed text, such as "#12" or "-", rather than the number.
     */
    public String getValue() {
        return tv.getText().toString();
    }
}
