/*
 * Maps a fixed list of request, response and error model classes to their own Moshi JSON adapters
 * so that Moshi can read and write them. Moshi calls create with the type it needs, the qualifier
 * annotations on that use site and the Moshi instance making the lookup. The method first refuses
 * any annotated lookup, then compares the type against one class per branch, top to bottom, and
 * builds a new adapter for the first match. Adapters that take the Moshi argument get the same
 * instance that asked. Anything not listed yields null, so Moshi falls back to its other
 * factories.
 */
package com.beltavio.android.network.utils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Has package-private scope, so only code in this package can construct it, and final, so the
 * branch list in create cannot be widened by a subclass. It holds no fields, so one instance can
 * serve any number of Moshi lookups without shared state between calls.
 */
final class KotshiApplicationJsonAdapterFactory extends ApplicationJsonAdapterFactory {
  /**
   * Follows the Moshi factory contract, where a null return means "not handled here" and Moshi
   * moves on to the next registered factory. Each call builds a fresh adapter. Moshi caches the
   * adapter it gets per lookup, so the same class is normally not resolved here twice on one Moshi
   * instance. Matching is exact: a subclass, an interface or a parameterized type such as
   * List<SendBattleResponse> never equals a listed Class. For that List, Moshi's built-in
   * collection support then asks again for SendBattleResponse.class, which the first branch does
   * match.
   */
  @Override
  public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
    // Any qualifier annotation on the lookup makes this factory decline at once, whatever the
    // type. For example, a field carrying a JsonQualifier with SendBattleResponse.class arrives
    // with a one-element set, returns null here and is left to a factory that knows that
    // qualifier. An unannotated lookup passes an empty set and goes on to the type checks.
    if (!annotations.isEmpty()) return null;

    // Each branch uses Class.equals, which for classes is identity, so order decides nothing about
    // which adapter is chosen. No class is listed twice below. Order only sets how many
    // comparisons run: a type near the end is checked against every earlier branch first, and an
    // unlisted type is checked against all 115 before reaching null.
    if (type.equals(com.beltavio.android.network.responses.battle.SendBattleResponse.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiSendBattleResponseJsonAdapter(moshi);
    }

    // Nested classes such as Opponent have their own branches. A lookup for them from any caller,
    // including another adapter on the same Moshi instance, resolves here directly.
    if (type.equals(com.beltavio.android.network.responses.battle.SendBattleResponse.Opponent.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiSendBattleResponse_OpponentJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.battle.SendBattleResponse.Opponent.OwnerInfo.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiSendBattleResponse_Opponent_OwnerInfoJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.battle.SendBattleResponse.Opponent.PetInfo.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiSendBattleResponse_Opponent_PetInfoJsonAdapter();
    }

    // HighscoreResponse and BattleResponse repeat the Opponent, OwnerInfo and PetInfo nesting of
    // SendBattleResponse. Each outer class owns separate nested classes, so the three groups stay
    // distinct keys and each maps only to its own adapter.
    if (type.equals(com.beltavio.android.network.responses.battle.HighscoreResponse.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiHighscoreResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.battle.HighscoreResponse.Opponent.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiHighscoreResponse_OpponentJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.battle.HighscoreResponse.Opponent.OwnerInfo.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiHighscoreResponse_Opponent_OwnerInfoJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.battle.HighscoreResponse.Opponent.PetInfo.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiHighscoreResponse_Opponent_PetInfoJsonAdapter();
    }

    // An adapter built with no argument, as for the OwnerInfo and PetInfo entries, is given
    // nothing to look up other adapters with. An adapter built with moshi receives the instance
    // that made this lookup.
    if (type.equals(com.beltavio.android.network.responses.battle.BattleResponse.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiBattleResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.battle.BattleResponse.Opponent.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiBattleResponse_OpponentJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.battle.BattleResponse.Opponent.OwnerInfo.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiBattleResponse_Opponent_OwnerInfoJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.battle.BattleResponse.Opponent.PetInfo.class)) {
      return new com.beltavio.android.network.responses.battle.KotshiBattleResponse_Opponent_PetInfoJsonAdapter();
    }

    // Only the nested ActivityDay class is listed, not ActivityDayResponse itself. A lookup for
    // the outer class finds no branch and falls through to the final null.
    if (type.equals(com.beltavio.android.network.responses.activity.ActivityDayResponse.ActivityDay.class)) {
      return new com.beltavio.android.network.responses.activity.KotshiActivityDayResponse_ActivityDayJsonAdapter(moshi);
    }

    // The payment group mixes both constructor shapes. InAppPurchaseResponse and UpgradeInfo take
    // no argument, while the other three receive moshi.
    if (type.equals(com.beltavio.android.network.responses.payment.InAppPurchaseResponse.class)) {
      return new com.beltavio.android.network.responses.payment.KotshiInAppPurchaseResponseJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.payment.PaymentUpgradeOrderResponse.class)) {
      return new com.beltavio.android.network.responses.payment.KotshiPaymentUpgradeOrderResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.payment.PaymentUpdateInfoResponse.class)) {
      return new com.beltavio.android.network.responses.payment.KotshiPaymentUpdateInfoResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.payment.PaymentUpdateInfoResponse.UpgradeOption.class)) {
      return new com.beltavio.android.network.responses.payment.KotshiPaymentUpdateInfoResponse_UpgradeOptionJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.payment.PaymentUpdateInfoResponse.UpgradeOption.UpgradeInfo.class)) {
      return new com.beltavio.android.network.responses.payment.KotshiPaymentUpdateInfoResponse_UpgradeOption_UpgradeInfoJsonAdapter();
    }

    // The tracker responses TrackerCommandStateResponse and FirmwareUpdateResponse take no
    // argument. PositionReportResponse is the one in this group handed moshi.
    if (type.equals(com.beltavio.android.network.responses.tracker.TrackerCommandStateResponse.class)) {
      return new com.beltavio.android.network.responses.tracker.KotshiTrackerCommandStateResponseJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.tracker.FirmwareUpdateResponse.class)) {
      return new com.beltavio.android.network.responses.tracker.KotshiFirmwareUpdateResponseJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.tracker.PositionReportResponse.class)) {
      return new com.beltavio.android.network.responses.tracker.KotshiPositionReportResponseJsonAdapter(moshi);
    }

    // GraphUserResponse and its Details class are separate keys. Asking for one never returns the
    // other's adapter, even though Details is declared inside GraphUserResponse.
    if (type.equals(com.beltavio.android.network.responses.user.GraphUserResponse.class)) {
      return new com.beltavio.android.network.responses.user.KotshiGraphUserResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.user.GraphUserResponse.Details.class)) {
      return new com.beltavio.android.network.responses.user.KotshiGraphUserResponse_DetailsJsonAdapter();
    }

    // Both score responses use no-argument adapters, so neither is given this Moshi instance.
    if (type.equals(com.beltavio.android.network.responses.score.ScoreResponse.class)) {
      return new com.beltavio.android.network.responses.score.KotshiScoreResponseJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.score.WorldRankResponse.class)) {
      return new com.beltavio.android.network.responses.score.KotshiWorldRankResponseJsonAdapter();
    }

    // PetResponse.Details is a different class from GraphUserResponse.Details and
    // UserResponse.Details, despite the shared simple name. Comparison is on the class, not on its
    // simple name, so each Details maps only to its own adapter.
    if (type.equals(com.beltavio.android.network.responses.pet.PetResponse.class)) {
      return new com.beltavio.android.network.responses.pet.KotshiPetResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.pet.PetResponse.Details.class)) {
      return new com.beltavio.android.network.responses.pet.KotshiPetResponse_DetailsJsonAdapter();
    }

    // The profile group lists UserProfileResponse with Resources and TrackableObjects, then
    // FollowResponse with its own Resources and PetInfo. FollowResponse.PetInfo is distinct from
    // the battle PetInfo classes above.
    if (type.equals(com.beltavio.android.network.responses.profile.UserProfileResponse.class)) {
      return new com.beltavio.android.network.responses.profile.KotshiUserProfileResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.profile.UserProfileResponse.Resources.class)) {
      return new com.beltavio.android.network.responses.profile.KotshiUserProfileResponse_ResourcesJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.profile.UserProfileResponse.TrackableObjects.class)) {
      return new com.beltavio.android.network.responses.profile.KotshiUserProfileResponse_TrackableObjectsJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.profile.FollowResponse.class)) {
      return new com.beltavio.android.network.responses.profile.KotshiFollowResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.profile.FollowResponse.Resources.class)) {
      return new com.beltavio.android.network.responses.profile.KotshiFollowResponse_ResourcesJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.profile.FollowResponse.PetInfo.class)) {
      return new com.beltavio.android.network.responses.profile.KotshiFollowResponse_PetInfoJsonAdapter();
    }

    // ObjectResponse is built without the Moshi instance.
    if (type.equals(com.beltavio.android.network.responses.object.ObjectResponse.class)) {
      return new com.beltavio.android.network.responses.object.KotshiObjectResponseJsonAdapter();
    }

    // The resource response group is the largest single block. AggregationResponse lists eight
    // nested classes, and Comments.Item and Related.Item each get their own branch.
    // Comments.Item.UserInfo and CommentResponse.UserInfo are again separate keys despite the
    // shared simple name.
    if (type.equals(com.beltavio.android.network.responses.resource.CommentResponse.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiCommentResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.resource.CommentResponse.UserInfo.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiCommentResponse_UserInfoJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.resource.ResourceUploadResponse.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiResourceUploadResponseJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.resource.LikeResponse.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiLikeResponseJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.Format.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponse_FormatJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.Resource.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponse_ResourceJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.User.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponse_UserJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.Likes.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponse_LikesJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.Comments.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponse_CommentsJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.Comments.Item.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponse_Comments_ItemJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.Comments.Item.UserInfo.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponse_Comments_Item_UserInfoJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.Tag.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponse_TagJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.Related.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponse_RelatedJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.resource.AggregationResponse.Related.Item.class)) {
      return new com.beltavio.android.network.responses.resource.KotshiAggregationResponse_Related_ItemJsonAdapter(moshi);
    }

    // The survey response lists three nesting levels, NextSurveyResponse, Question and
    // Question.Answer, each as its own key. Only the innermost Answer adapter takes no argument.
    if (type.equals(com.beltavio.android.network.responses.survey.NextSurveyResponse.class)) {
      return new com.beltavio.android.network.responses.survey.KotshiNextSurveyResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.survey.NextSurveyResponse.Question.class)) {
      return new com.beltavio.android.network.responses.survey.KotshiNextSurveyResponse_QuestionJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.survey.NextSurveyResponse.Question.Answer.class)) {
      return new com.beltavio.android.network.responses.survey.KotshiNextSurveyResponse_Question_AnswerJsonAdapter();
    }

    // UserResponse.Settings and UserResponse.Details take no argument, while UserResponse itself
    // receives moshi. TokenResponse below also takes none.
    if (type.equals(com.beltavio.android.network.responses.authentication.UserResponse.class)) {
      return new com.beltavio.android.network.responses.authentication.KotshiUserResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.authentication.UserResponse.Settings.class)) {
      return new com.beltavio.android.network.responses.authentication.KotshiUserResponse_SettingsJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.authentication.UserResponse.Details.class)) {
      return new com.beltavio.android.network.responses.authentication.KotshiUserResponse_DetailsJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.authentication.TokenResponse.class)) {
      return new com.beltavio.android.network.responses.authentication.KotshiTokenResponseJsonAdapter();
    }

    // FilterResponse is the one logging entry, built without the Moshi instance.
    if (type.equals(com.beltavio.android.network.responses.logging.FilterResponse.class)) {
      return new com.beltavio.android.network.responses.logging.KotshiFilterResponseJsonAdapter();
    }

    // In the utility responses only StatusResponse receives moshi. ClientUpdateResponse,
    // GeolocationResponse and EmailValidationResponse take no argument.
    if (type.equals(com.beltavio.android.network.responses.utility.StatusResponse.class)) {
      return new com.beltavio.android.network.responses.utility.KotshiStatusResponseJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.responses.utility.ClientUpdateResponse.class)) {
      return new com.beltavio.android.network.responses.utility.KotshiClientUpdateResponseJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.utility.GeolocationResponse.class)) {
      return new com.beltavio.android.network.responses.utility.KotshiGeolocationResponseJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.responses.utility.EmailValidationResponse.class)) {
      return new com.beltavio.android.network.responses.utility.KotshiEmailValidationResponseJsonAdapter();
    }

    // From here on the listed classes sit under the requests package. They are mostly outgoing
    // bodies, but the same adapter serves both reading and writing, since Moshi adapters expose
    // both directions.
    if (type.equals(com.beltavio.android.network.requests.payment.PaymentCheckoutRequest.class)) {
      return new com.beltavio.android.network.requests.payment.KotshiPaymentCheckoutRequestJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.payment.PaymentMobileCompleteRequest.class)) {
      return new com.beltavio.android.network.requests.payment.KotshiPaymentMobileCompleteRequestJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.payment.InAppPurchaseRequest.class)) {
      return new com.beltavio.android.network.requests.payment.KotshiInAppPurchaseRequestJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.payment.InAppPurchaseRequest.Receipt.class)) {
      return new com.beltavio.android.network.requests.payment.KotshiInAppPurchaseRequest_ReceiptJsonAdapter();
    }

    // DevicePosReportUploadRequest receives moshi. TrackerShareRequest, the other tracker request,
    // takes no argument.
    if (type.equals(com.beltavio.android.network.requests.tracker.DevicePosReportUploadRequest.class)) {
      return new com.beltavio.android.network.requests.tracker.KotshiDevicePosReportUploadRequestJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.tracker.TrackerShareRequest.class)) {
      return new com.beltavio.android.network.requests.tracker.KotshiTrackerShareRequestJsonAdapter();
    }

    // All four user requests use no-argument adapters.
    if (type.equals(com.beltavio.android.network.requests.user.MailChangeRequest.class)) {
      return new com.beltavio.android.network.requests.user.KotshiMailChangeRequestJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.user.ReferFriendRequest.class)) {
      return new com.beltavio.android.network.requests.user.KotshiReferFriendRequestJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.user.PasswordChangeRequest.class)) {
      return new com.beltavio.android.network.requests.user.KotshiPasswordChangeRequestJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.user.AcceptTermsRequest.class)) {
      return new com.beltavio.android.network.requests.user.KotshiAcceptTermsRequestJsonAdapter();
    }

    // ScreenVisitedRequests, SensorUploadRequest and BleAnalyticsRequests have no branch for the
    // outer class, only for nested ones. So these outer classes fall through to null, while their
    // listed members resolve here.
    if (type.equals(com.beltavio.android.network.requests.generic.post.ScreenVisitedRequests.Mobile.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiScreenVisitedRequests_MobileJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.ScreenVisitedRequests.Application.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiScreenVisitedRequests_ApplicationJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.ScreenVisitedRequests.Screen.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiScreenVisitedRequests_ScreenJsonAdapter();
    }

    // ActivityStats and its Data child receive moshi, while its Arguments child takes no argument.
    if (type.equals(com.beltavio.android.network.requests.generic.post.ScreenVisitedRequests.ActivityStats.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiScreenVisitedRequests_ActivityStatsJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.ScreenVisitedRequests.ActivityStats.Data.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiScreenVisitedRequests_ActivityStats_DataJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.ScreenVisitedRequests.ActivityStats.Arguments.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiScreenVisitedRequests_ActivityStats_ArgumentsJsonAdapter();
    }

    // SensorUpload is the one entry under SensorUploadRequest.
    if (type.equals(com.beltavio.android.network.requests.generic.post.SensorUploadRequest.SensorUpload.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiSensorUploadRequest_SensorUploadJsonAdapter(moshi);
    }

    // BleAnalyticsRequests.Application and Mobile are separate classes from the
    // ScreenVisitedRequests and AppStartupAnalyticsRequest classes with the same simple names.
    // Exact class comparison keeps each pairing apart.
    if (type.equals(com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests.Application.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiBleAnalyticsRequests_ApplicationJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests.Device.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiBleAnalyticsRequests_DeviceJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests.Mobile.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiBleAnalyticsRequests_MobileJsonAdapter();
    }

    // ConnectRequest and SyncRequest each list their own Data class plus a metrics class. All six
    // of these adapters receive moshi.
    if (type.equals(com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests.ConnectRequest.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiBleAnalyticsRequests_ConnectRequestJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests.ConnectRequest.Data.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiBleAnalyticsRequests_ConnectRequest_DataJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests.ConnectRequest.BleConnectionMetric.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiBleAnalyticsRequests_ConnectRequest_BleConnectionMetricJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests.SyncRequest.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiBleAnalyticsRequests_SyncRequestJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests.SyncRequest.BleSyncMetrics.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiBleAnalyticsRequests_SyncRequest_BleSyncMetricsJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests.SyncRequest.Data.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiBleAnalyticsRequests_SyncRequest_DataJsonAdapter(moshi);
    }

    // BleError closes the BLE group and takes no argument.
    if (type.equals(com.beltavio.android.network.requests.generic.post.BleAnalyticsRequests.BleError.class)) {
      return new com.beltavio.android.network.requests.generic.post.KotshiBleAnalyticsRequests_BleErrorJsonAdapter();
    }

    // The AggregationRequest group mirrors some nested names of AggregationResponse, such as
    // Format, Resource, Likes, Comments and Related. The two live in different packages and outer
    // classes, so they never collide as keys. Only the outer class, Resource, Related and Sort
    // receive moshi.
    if (type.equals(com.beltavio.android.network.requests.resource.AggregationRequest.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiAggregationRequestJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.resource.AggregationRequest.Format.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiAggregationRequest_FormatJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.resource.AggregationRequest.Resource.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiAggregationRequest_ResourceJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.resource.AggregationRequest.Owner.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiAggregationRequest_OwnerJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.resource.AggregationRequest.Likes.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiAggregationRequest_LikesJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.resource.AggregationRequest.Comments.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiAggregationRequest_CommentsJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.resource.AggregationRequest.Tags.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiAggregationRequest_TagsJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.resource.AggregationRequest.Related.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiAggregationRequest_RelatedJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.resource.AggregationRequest.Sort.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiAggregationRequest_SortJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.resource.AggregationRequest.Filter.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiAggregationRequest_FilterJsonAdapter();
    }

    // CommentRequest and SendLivePositionRequest both take no argument.
    if (type.equals(com.beltavio.android.network.requests.resource.CommentRequest.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiCommentRequestJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.resource.SendLivePositionRequest.class)) {
      return new com.beltavio.android.network.requests.resource.KotshiSendLivePositionRequestJsonAdapter();
    }

    // AnswerSurveyRequest is the one survey request entry.
    if (type.equals(com.beltavio.android.network.requests.survey.AnswerSurveyRequest.class)) {
      return new com.beltavio.android.network.requests.survey.KotshiAnswerSurveyRequestJsonAdapter();
    }

    // LoginUserRequest and RegisterUserRequest receive moshi, while both push-token requests that
    // follow take no argument.
    if (type.equals(com.beltavio.android.network.requests.authentication.LoginUserRequest.class)) {
      return new com.beltavio.android.network.requests.authentication.KotshiLoginUserRequestJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.authentication.RegisterUserRequest.class)) {
      return new com.beltavio.android.network.requests.authentication.KotshiRegisterUserRequestJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.authentication.SendPushTokenWithAccountRequest.class)) {
      return new com.beltavio.android.network.requests.authentication.KotshiSendPushTokenWithAccountRequestJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.authentication.SendPushTokenAnonymRequest.class)) {
      return new com.beltavio.android.network.requests.authentication.KotshiSendPushTokenAnonymRequestJsonAdapter();
    }

    // AppStartupAnalyticsRequest lists five nested classes. Only its Data child, like the outer
    // class, is given moshi.
    if (type.equals(com.beltavio.android.network.requests.analytics.AnalyticsRequest.class)) {
      return new com.beltavio.android.network.requests.analytics.KotshiAnalyticsRequestJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.analytics.ServerMessageRequest.class)) {
      return new com.beltavio.android.network.requests.analytics.KotshiServerMessageRequestJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.analytics.AppStartupAnalyticsRequest.class)) {
      return new com.beltavio.android.network.requests.analytics.KotshiAppStartupAnalyticsRequestJsonAdapter(moshi);
    }

    if (type.equals(com.beltavio.android.network.requests.analytics.AppStartupAnalyticsRequest.Application.class)) {
      return new com.beltavio.android.network.requests.analytics.KotshiAppStartupAnalyticsRequest_ApplicationJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.analytics.AppStartupAnalyticsRequest.Carrier.class)) {
      return new com.beltavio.android.network.requests.analytics.KotshiAppStartupAnalyticsRequest_CarrierJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.analytics.AppStartupAnalyticsRequest.Mobile.class)) {
      return new com.beltavio.android.network.requests.analytics.KotshiAppStartupAnalyticsRequest_MobileJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.analytics.AppStartupAnalyticsRequest.User.class)) {
      return new com.beltavio.android.network.requests.analytics.KotshiAppStartupAnalyticsRequest_UserJsonAdapter();
    }

    if (type.equals(com.beltavio.android.network.requests.analytics.AppStartupAnalyticsRequest.Data.class)) {
      return new com.beltavio.android.network.requests.analytics.KotshiAppStartupAnalyticsRequest_DataJsonAdapter(moshi);
    }

    // StringValueRequestObject is built without the Moshi instance.
    if (type.equals(com.beltavio.android.network.requests.utility.StringValueRequestObject.class)) {
      return new com.beltavio.android.network.requests.utility.KotshiStringValueRequestObjectJsonAdapter();
    }

    // The server error type is the last listed class. A lookup for it runs through every earlier
    // comparison before matching.
    if (type.equals(com.beltavio.android.network.error.BeltavioServerError.class)) {
      return new com.beltavio.android.network.error.KotshiBeltavioServerErrorJsonAdapter();
    }
    // Reached for any unannotated type not listed above, including parameterized types, arrays,
    // primitives and the outer holder classes. Null lets Moshi try its remaining factories and
    // built-in adapters.
    return null;
  }
}
