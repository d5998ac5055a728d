/*
 * onCreate sends the answer preselected in the extras, unless a question fragment was already
 * restored. Each server reply either shows its next question in a PetSurveyQuestionFragment or,
 * when the reply has no question, finishes the screen. The fragment hands the user's choice back
 * through onAnswerSelected, which sends it the same way. A failed request shows a toast and closes
 * the screen. The pending request is disposed in onDestroy.
 */
package com.beltavio.android.ui.feature.petsurvey.ui.dialogs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.beltavio.android.commons.analytics.PetSurveyAnalytics;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.requests.survey.AnswerSurveyRequest;
import com.beltavio.android.network.responses.survey.NextSurveyResponse;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.petsurvey.ui.fragments.PetSurveyQuestionFragment;
import com.beltavio.android.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

/**
 * Dialog-styled screen opened with the survey ("survey") and the id of the answer picked on the
 * drawer card ("answer"). It sends that answer, then shows each next question the server returns
 * until there is none left.
 */
public class PetSurveyDialog extends AppCompatActivity implements PetSurveyQuestionFragment.AnswerListener {

    public static final String EXTRA_SURVEY = "survey";
    public static final String EXTRA_ANSWER = "answer";

    private final PetSurveyAnalytics mAnalytics = PetSurveyAnalytics.getInstance();

    private ProgressBar mProgressBar;
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petsurvey);
        setTitle(R.string.petsurvey_nextquestion);
        mProgressBar = findViewById(R.id.pb_petsurvey_loading);

        // A recreated activity still has its question fragment, so the first answer is not sent
        // again. If it is recreated before the first reply arrives, there is no fragment yet and
        // the answer is sent once more.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_petsurvey_content) == null) {
            NextSurveyResponse survey = getIntent().getParcelableExtra(EXTRA_SURVEY);
            // The survey extra is required, since getQuestion is called on it directly.
            sendAnswer(survey.getQuestion(), getIntent().getStringExtra(EXTRA_ANSWER));
        }
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onAnswerSelected(NextSurveyResponse.Question question, NextSurveyResponse.Question.Answer answer) {
        // The analytics event is recorded before the answer is sent.
        mAnalytics.nextQuestionAnswered();
        sendAnswer(question, answer.getAnswerId());
    }

    private void sendAnswer(NextSurveyResponse.Question question, String answerId) {
        // The bar stays visible until a reply arrives; on an error the screen finishes with it
        // still showing.
        mProgressBar.setVisibility(View.VISIBLE);
        // The request carries the question id, pet id, answer id, the device's language code (for
        // example "en"), the app version name and a null last argument.
        AnswerSurveyRequest request = new AnswerSurveyRequest(question.getId(), question.getPetId(), answerId,
                Locale.getDefault().getLanguage(), AppUtils.getAppVersionName(this), null);
        // mDisposable holds only the latest request, and that is the one onDestroy disposes.
        mDisposable = BeltavioRetrofit.getInstance().getPetSurveyApi().answerSurvey(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showNextQuestion, e -> {
                    SLog.e("Error sending survey answer: " + e.getMessage());
                    Toast.makeText(this, R.string.petsurvey_networkerror, Toast.LENGTH_LONG).show();
                    finish();
                });
    }

    private void showNextQuestion(NextSurveyResponse response) {
        mProgressBar.setVisibility(View.GONE);
        // A reply with no question ends the survey.
        if (response.getQuestion() == null) {
            finish();
            return;
        }
        mAnalytics.nextQuestionDialogShown();
        // The reply can arrive after onSaveInstanceState, when a plain commit would throw, so the
        // state loss is accepted.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_petsurvey_content, PetSurveyQuestionFragment.newInstance(response.getQuestion()))
                .commitAllowingStateLoss();
    }
}
