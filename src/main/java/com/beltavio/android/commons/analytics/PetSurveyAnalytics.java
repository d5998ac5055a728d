/*
 * Logs pet survey analytics to Answers through one lazily created instance. Showing the survey is
 * logged as its own event with no attributes. Every other survey step goes through
 * logPetSurveyInteraction, which logs a PetSurveyInteraction event with one attribute. The
 * attribute key names the step and the value is either ANSWERED or SHOWN.
 */
package com.beltavio.android.commons.analytics;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class PetSurveyAnalytics {

    private static PetSurveyAnalytics sInstance;


    /**
     * Name of the attribute-free event logged when the survey appears, kept separate from the
     * interaction event below.
     */
    private final static String PET_SURVEY_SHOWN = "PetSurveyShown";
    /**
     * Event name shared by all step events, so steps differ only by the attribute key.
     */
    private final static String PET_SURVEY_INTERACTION = "PetSurveyInteraction";

    /** Attributes */
    private final static String DRAWER_QUESTION_ANSWERED = "DrawerQuestionAnswered";
    private final static String NEXT_QUESTION_DIALOG_SHOWN = "NextQuestionDialogShown";
    private final static String NEXT_QUESTION_DIALOG_ANSWERED = "NextQuestionAnswered";


    /**
     * Attribute values. The key says which step happened and these say whether it was answered or
     * merely displayed.
     */
    private final static String ANSWERED = "ANSWERED";
    private final static String SHOWN = "SHOWN";


    private Answers mAnswers;

    private PetSurveyAnalytics() {
        mAnswers = Answers.getInstance();
    }


    public static PetSurveyAnalytics getInstance() {
        if ( sInstance == null ){
            sInstance = new PetSurveyAnalytics();
        }
        return sInstance;
    }


    public void petSurvyShown(){
        mAnswers.logCustom(new CustomEvent(PET_SURVEY_SHOWN));
    }

    public void drawerQuestionAnswered(){
        logPetSurveyInteraction(DRAWER_QUESTION_ANSWERED, ANSWERED);
    }

    public void nextQuestionDialogShown(){
        logPetSurveyInteraction(NEXT_QUESTION_DIALOG_SHOWN, SHOWN);
    }

    public void nextQuestionAnswered(){
        logPetSurveyInteraction(NEXT_QUESTION_DIALOG_ANSWERED, ANSWERED);
    }


    /**
     * Builds one event with a single attribute, for example key NextQuestionDialogShown with value
     * SHOWN.
     */
    private void logPetSurveyInteraction(String interaction, String value){
        mAnswers.logCustom(new CustomEvent(PET_SURVEY_INTERACTION).putCustomAttribute(interaction, value));
    }

}
