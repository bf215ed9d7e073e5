/*
 * Maps layout resource ids and view tag strings to the generated data-binding classes of the app's
 * layouts. getDataBinder switches on a layout id and passes the view and binding component to the
 * static bind method of that layout's binding class, and gives null for ids it does not list. Its
 * View[] overload gives null for every input. getLayoutId turns a tag such as "layout/item_push_0"
 * into the matching R.layout id through a switch on the tag's hashCode, confirmed by equals, and
 * gives 0 for null or unknown tags. convertBrIdToString turns a small integer id into a field name
 * by its position in a fixed array, and no instance state exists, so calls can come in any order.
 */
package android.databinding;

import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityAddBabydataBinding;
import com.ci123.pregnancy.databinding.ActivityAddMilestoneMienBinding;
import com.ci123.pregnancy.databinding.ActivityAddpostBinding;
import com.ci123.pregnancy.databinding.ActivityAddpregnancyphotoBinding;
import com.ci123.pregnancy.databinding.ActivityAlbumBinding;
import com.ci123.pregnancy.databinding.ActivityAllbabyheightBinding;
import com.ci123.pregnancy.databinding.ActivityApplicationUpdateBinding;
import com.ci123.pregnancy.databinding.ActivityBabyFeedDetailBinding;
import com.ci123.pregnancy.databinding.ActivityBabyFeedRecordBinding;
import com.ci123.pregnancy.databinding.ActivityBabyFeedRecordDetailBinding;
import com.ci123.pregnancy.databinding.ActivityBabyFoodBinding;
import com.ci123.pregnancy.databinding.ActivityBabyFoodDetailBinding;
import com.ci123.pregnancy.databinding.ActivityBabyFoodListBinding;
import com.ci123.pregnancy.databinding.ActivityBabyHeightWeightRecordBinding;
import com.ci123.pregnancy.databinding.ActivityBabyNoticesBinding;
import com.ci123.pregnancy.databinding.ActivityBabyWeightHistoryBinding;
import com.ci123.pregnancy.databinding.ActivityBabygrowthBinding;
import com.ci123.pregnancy.databinding.ActivityBabyheightBinding;
import com.ci123.pregnancy.databinding.ActivityCalendarBinding;
import com.ci123.pregnancy.databinding.ActivityCalendarCheckItemBinding;
import com.ci123.pregnancy.databinding.ActivityCameracaptureBinding;
import com.ci123.pregnancy.databinding.ActivityCaringtoolsBinding;
import com.ci123.pregnancy.databinding.ActivityChangenicknameBinding;
import com.ci123.pregnancy.databinding.ActivityChildbirthoptionBinding;
import com.ci123.pregnancy.databinding.ActivityCountpregBinding;
import com.ci123.pregnancy.databinding.ActivityDestinataireinfoBinding;
import com.ci123.pregnancy.databinding.ActivityDiaperBinding;
import com.ci123.pregnancy.databinding.ActivityDietaideBinding;
import com.ci123.pregnancy.databinding.ActivityExpertlistBinding;
import com.ci123.pregnancy.databinding.ActivityFetalmovementBinding;
import com.ci123.pregnancy.databinding.ActivityFetalmovementhintBinding;
import com.ci123.pregnancy.databinding.ActivityFetalmovementhistroyBinding;
import com.ci123.pregnancy.databinding.ActivityFetalmovementsetBinding;
import com.ci123.pregnancy.databinding.ActivityGiftPackageSuccessBinding;
import com.ci123.pregnancy.databinding.ActivityHcgRecordBinding;
import com.ci123.pregnancy.databinding.ActivityHomeCustomizeBinding;
import com.ci123.pregnancy.databinding.ActivityHospitallistBinding;
import com.ci123.pregnancy.databinding.ActivityHospitalshareBinding;
import com.ci123.pregnancy.databinding.ActivityInventoryBinding;
import com.ci123.pregnancy.databinding.ActivityInventorydetailBinding;
import com.ci123.pregnancy.databinding.ActivityLoginBinding;
import com.ci123.pregnancy.databinding.ActivityMediaplayBinding;
import com.ci123.pregnancy.databinding.ActivityMessageBinding;
import com.ci123.pregnancy.databinding.ActivityMilestoneBinding;
import com.ci123.pregnancy.databinding.ActivityMilestoneListBinding;
import com.ci123.pregnancy.databinding.ActivityMmDiscussionBinding;
import com.ci123.pregnancy.databinding.ActivityMmDiscussionDetailBinding;
import com.ci123.pregnancy.databinding.ActivityMmDiscussionImagesDetailBinding;
import com.ci123.pregnancy.databinding.ActivityMusicDetailBinding;
import com.ci123.pregnancy.databinding.ActivityMyalbumBinding;
import com.ci123.pregnancy.databinding.ActivityMyexperienceBinding;
import com.ci123.pregnancy.databinding.ActivityMyhospitalBinding;
import com.ci123.pregnancy.databinding.ActivityNeworeditdiaryBinding;
import com.ci123.pregnancy.databinding.ActivityPHealthAnalysisBinding;
import com.ci123.pregnancy.databinding.ActivityPHealthDetailBinding;
import com.ci123.pregnancy.databinding.ActivityPHealthMoreDetailBinding;
import com.ci123.pregnancy.databinding.ActivityPhysicalDetailBinding;
import com.ci123.pregnancy.databinding.ActivityPhysicallistBinding;
import com.ci123.pregnancy.databinding.ActivityPostExperienceBinding;
import com.ci123.pregnancy.databinding.ActivityPotbelliedMovieBinding;
import com.ci123.pregnancy.databinding.ActivityPrenataldetailBinding;
import com.ci123.pregnancy.databinding.ActivityPrenatallistBinding;
import com.ci123.pregnancy.databinding.ActivityPrenatalreportBinding;
import com.ci123.pregnancy.databinding.ActivityProvincecityBinding;
import com.ci123.pregnancy.databinding.ActivityPushsetBinding;
import com.ci123.pregnancy.databinding.ActivityRaiseBinding;
import com.ci123.pregnancy.databinding.ActivityReconsVaccinedetailBinding;
import com.ci123.pregnancy.databinding.ActivitySleepRecordBinding;
import com.ci123.pregnancy.databinding.ActivityStreetddressBinding;
import com.ci123.pregnancy.databinding.ActivityTestScanBinding;
import com.ci123.pregnancy.databinding.ActivityTestXwebviewBinding;
import com.ci123.pregnancy.databinding.ActivityTopicdetailBinding;
import com.ci123.pregnancy.databinding.ActivityTopiclistBinding;
import com.ci123.pregnancy.databinding.ActivityTransfersBinding;
import com.ci123.pregnancy.databinding.ActivityVaccineSelfCostBinding;
import com.ci123.pregnancy.databinding.ActivityVaccineTableBinding;
import com.ci123.pregnancy.databinding.ActivityVaccinedetailBinding;
import com.ci123.pregnancy.databinding.ActivityVaccinelistBinding;
import com.ci123.pregnancy.databinding.ActivityWaterNoticeBinding;
import com.ci123.pregnancy.databinding.ActivityWeightHistoryBinding;
import com.ci123.pregnancy.databinding.ActivityWeightMainBinding;
import com.ci123.pregnancy.databinding.ActivityWeightRecordBinding;
import com.ci123.pregnancy.databinding.ActivityXwebviewBinding;
import com.ci123.pregnancy.databinding.BabyItemLandmarkBinding;
import com.ci123.pregnancy.databinding.CommunityPostDetailRecyclerItemBinding;
import com.ci123.pregnancy.databinding.ConstractionDialogTipBinding;
import com.ci123.pregnancy.databinding.ContractionActivityIllustrationBinding;
import com.ci123.pregnancy.databinding.ContractionActivityRecordAllBinding;
import com.ci123.pregnancy.databinding.ContractionActivityRecordBinding;
import com.ci123.pregnancy.databinding.ContractionActivityRecordHeaderBinding;
import com.ci123.pregnancy.databinding.ContractionActivityTodayRecordItemBinding;
import com.ci123.pregnancy.databinding.DialogBabySelectBinding;
import com.ci123.pregnancy.databinding.DialogChecksuccessBinding;
import com.ci123.pregnancy.databinding.DialogGetNewSkillBinding;
import com.ci123.pregnancy.databinding.DialogGiftPackageBinding;
import com.ci123.pregnancy.databinding.DialogStatusSelectBinding;
import com.ci123.pregnancy.databinding.FragmentBabyBreastRecordBinding;
import com.ci123.pregnancy.databinding.FragmentBabyFecalRecordBinding;
import com.ci123.pregnancy.databinding.FragmentBabyHeightWeightBinding;
import com.ci123.pregnancy.databinding.FragmentBabyNoticeBinding;
import com.ci123.pregnancy.databinding.FragmentBabySleepRecordBinding;
import com.ci123.pregnancy.databinding.FragmentBreastBinding;
import com.ci123.pregnancy.databinding.FragmentCalendarBinding;
import com.ci123.pregnancy.databinding.FragmentDietaideBinding;
import com.ci123.pregnancy.databinding.FragmentFeederBinding;
import com.ci123.pregnancy.databinding.FragmentHcgAddRecordBinding;
import com.ci123.pregnancy.databinding.FragmentHcgRecordBinding;
import com.ci123.pregnancy.databinding.FragmentHcgRecordViewpagerItemBinding;
import com.ci123.pregnancy.databinding.FragmentInventoryBinding;
import com.ci123.pregnancy.databinding.FragmentLittleAlbumBinding;
import com.ci123.pregnancy.databinding.FragmentMilestoneListBinding;
import com.ci123.pregnancy.databinding.FragmentMmDiscussionBinding;
import com.ci123.pregnancy.databinding.FragmentMmDiscussionCommentBinding;
import com.ci123.pregnancy.databinding.FragmentMmDiscussionImagesDetailBinding;
import com.ci123.pregnancy.databinding.FragmentNotificationBinding;
import com.ci123.pregnancy.databinding.FragmentPraiseBinding;
import com.ci123.pregnancy.databinding.FragmentPushBinding;
import com.ci123.pregnancy.databinding.FragmentReminditemBinding;
import com.ci123.pregnancy.databinding.FragmentReplyBinding;
import com.ci123.pregnancy.databinding.FragmentTopicdetailBinding;
import com.ci123.pregnancy.databinding.HeadMilestoneBinding;
import com.ci123.pregnancy.databinding.HeadMmDiscussionDetailBinding;
import com.ci123.pregnancy.databinding.HeaderHomeCustomizeBinding;
import com.ci123.pregnancy.databinding.HomeBabyCustomizeHeaderBinding;
import com.ci123.pregnancy.databinding.HomeBabyCustomizeHeightBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeCheckBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeDiaperBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeFeedBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeMovementBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeWaterBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeWeightBinding;
import com.ci123.pregnancy.databinding.IcdUniWhiteBarBinding;
import com.ci123.pregnancy.databinding.ItemBabyNoticeBinding;
import com.ci123.pregnancy.databinding.ItemBabyRecordBinding;
import com.ci123.pregnancy.databinding.ItemBabyRecordHeaderBinding;
import com.ci123.pregnancy.databinding.ItemCheckBinding;
import com.ci123.pregnancy.databinding.ItemFetalhistroyBinding;
import com.ci123.pregnancy.databinding.ItemFetalhistroyHeadBinding;
import com.ci123.pregnancy.databinding.ItemInventoryDetailChildBinding;
import com.ci123.pregnancy.databinding.ItemInventoryDetailsParentBinding;
import com.ci123.pregnancy.databinding.ItemLittleAlbumBinding;
import com.ci123.pregnancy.databinding.ItemLlyoutTopicExpertBinding;
import com.ci123.pregnancy.databinding.ItemMilestoneListBinding;
import com.ci123.pregnancy.databinding.ItemMineToolBinding;
import com.ci123.pregnancy.databinding.ItemMmDiscussionImagesDetailBinding;
import com.ci123.pregnancy.databinding.ItemMmdiscussionActvivityBinding;
import com.ci123.pregnancy.databinding.ItemMmdiscussionBinding;
import com.ci123.pregnancy.databinding.ItemNotificationBinding;
import com.ci123.pregnancy.databinding.ItemPraiseBinding;
import com.ci123.pregnancy.databinding.ItemPushBinding;
import com.ci123.pregnancy.databinding.ItemPushSectionHeadBinding;
import com.ci123.pregnancy.databinding.ItemReconsFetalhistoryBinding;
import com.ci123.pregnancy.databinding.ItemReconsFetalhistoryHeadBinding;
import com.ci123.pregnancy.databinding.ItemRecyclerBabyWeightHistoryBinding;
import com.ci123.pregnancy.databinding.ItemReplyBinding;
import com.ci123.pregnancy.databinding.ItemToolBinding;
import com.ci123.pregnancy.databinding.ItemToolHeadBinding;
import com.ci123.pregnancy.databinding.ItemVcRemindCityserverBinding;
import com.ci123.pregnancy.databinding.ItemVcRemindExpertBinding;
import com.ci123.pregnancy.databinding.ItemVcRemindMmdiscussionBinding;
import com.ci123.pregnancy.databinding.ItemWaterListBinding;
import com.ci123.pregnancy.databinding.KotlinExpertFooterNoMoreBinding;
import com.ci123.pregnancy.databinding.KotlinExpertFragmentBinding;
import com.ci123.pregnancy.databinding.KotlinRecommendCourseItemBinding;
import com.ci123.pregnancy.databinding.KotlinRecommendQuestionItemBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertAdsBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertCourseBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertCourseItemBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertCourseRecommendItemBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertCourseTypeSelectorBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertCourseTypeSelectorItemBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertHeaderBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertItemBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertOnlineLastBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertOnlineLastItemBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertVipBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerGridQuestionBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerGridQuestionItemBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerHeaderBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerPayCourseBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerPayQuestionBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerSpaceBinding;
import com.ci123.pregnancy.databinding.KotlinViewControllerToolsBinding;
import com.ci123.pregnancy.databinding.LayoutAddbabyBinding;
import com.ci123.pregnancy.databinding.LayoutBabycardBinding;
import com.ci123.pregnancy.databinding.LayoutChoicestageBinding;
import com.ci123.pregnancy.databinding.LayoutSetduedateBinding;
import com.ci123.pregnancy.databinding.MineToolsHeadBinding;
import com.ci123.pregnancy.databinding.NewUserCourseFreeBinding;
import com.ci123.pregnancy.databinding.PbAddBabyBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindAdBabyBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindBabyCardBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindBabyCardViewpagerBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindMmdiscussionBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindMmdiscussionsBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindMmdiscussionsNoBottomBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindPayQuestionItemBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindPostFooterBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindPostWithMultiImageBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindPostWithOneImageBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindPostWithZeroImageBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindShowFeedBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindShowHomeRecordBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindShowMilestoneBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindShowMilestoneItemBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindShowTopicsBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindStoryImageBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindToolBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindTopBinding;
import com.ci123.pregnancy.databinding.PbForPregCalendarActivityBinding;
import com.ci123.pregnancy.databinding.PbForPregHeaderBinding;
import com.ci123.pregnancy.databinding.PbForPregRemindBinding;
import com.ci123.pregnancy.databinding.PbForPregTipBinding;
import com.ci123.pregnancy.databinding.PbForPregTipItemBinding;
import com.ci123.pregnancy.databinding.PbForPregTypeSelectorBinding;
import com.ci123.pregnancy.databinding.PbForPregTypeSelectorHeaderBinding;
import com.ci123.pregnancy.databinding.PbFragmentRemindBinding;
import com.ci123.pregnancy.databinding.PbHasBabyRemindBinding;
import com.ci123.pregnancy.databinding.PbMineBabyManagerBinding;
import com.ci123.pregnancy.databinding.PbNoBabyCardBinding;
import com.ci123.pregnancy.databinding.PbNoBabyDividerBinding;
import com.ci123.pregnancy.databinding.PbPregRemindBinding;
import com.ci123.pregnancy.databinding.PbPregRemindItemBinding;
import com.ci123.pregnancy.databinding.PbRemindBinding;
import com.ci123.pregnancy.databinding.PbRemindBroadcastBinding;
import com.ci123.pregnancy.databinding.PbVcRemindAdBabyBinding;
import com.ci123.pregnancy.databinding.PbVcRemindHeaderBinding;
import com.ci123.pregnancy.databinding.PopupCommentOpBinding;
import com.ci123.pregnancy.databinding.PopupCommentReportBinding;
import com.ci123.pregnancy.databinding.PopupContentItemBinding;
import com.ci123.pregnancy.databinding.ReconsActivityBindAccountBinding;
import com.ci123.pregnancy.databinding.ReconsActivityBindPhoneBinding;
import com.ci123.pregnancy.databinding.ReconsActivityCardShareBinding;
import com.ci123.pregnancy.databinding.ReconsActivityCaringToolsBinding;
import com.ci123.pregnancy.databinding.ReconsActivityCircleDetailBinding;
import com.ci123.pregnancy.databinding.ReconsActivityCircleSameageBinding;
import com.ci123.pregnancy.databinding.ReconsActivityCommentBuildingBinding;
import com.ci123.pregnancy.databinding.ReconsActivityFeedbackBinding;
import com.ci123.pregnancy.databinding.ReconsActivityFetalmovementhistroyBinding;
import com.ci123.pregnancy.databinding.ReconsActivityHomeBinding;
import com.ci123.pregnancy.databinding.ReconsActivityMineExtraBinding;
import com.ci123.pregnancy.databinding.ReconsActivityMinePostBinding;
import com.ci123.pregnancy.databinding.ReconsActivityMusicHomeBinding;
import com.ci123.pregnancy.databinding.ReconsActivityMusicListBinding;
import com.ci123.pregnancy.databinding.ReconsActivityMusicPlayPageBinding;
import com.ci123.pregnancy.databinding.ReconsActivityOtherHomeBinding;
import com.ci123.pregnancy.databinding.ReconsActivityPersonalHomeBinding;
import com.ci123.pregnancy.databinding.ReconsActivityPersonalInfoBinding;
import com.ci123.pregnancy.databinding.ReconsActivityPersonalSetBinding;
import com.ci123.pregnancy.databinding.ReconsActivityPostDetailBinding;
import com.ci123.pregnancy.databinding.ReconsActivityRemindDetailBinding;
import com.ci123.pregnancy.databinding.ReconsActivityRemindListBinding;
import com.ci123.pregnancy.databinding.ReconsActivitySearchBinding;
import com.ci123.pregnancy.databinding.ReconsActivitySettingBinding;
import com.ci123.pregnancy.databinding.ReconsActivityWechatCsBinding;
import com.ci123.pregnancy.databinding.ReconsCirclesListTopBinding;
import com.ci123.pregnancy.databinding.ReconsCommentBuildingHeaderBinding;
import com.ci123.pregnancy.databinding.ReconsCommunityActivityAddPostBinding;
import com.ci123.pregnancy.databinding.ReconsCommunityAddPostItemBinding;
import com.ci123.pregnancy.databinding.ReconsEmptyCommentBinding;
import com.ci123.pregnancy.databinding.ReconsEmptyExtraBinding;
import com.ci123.pregnancy.databinding.ReconsEmptyMessageBinding;
import com.ci123.pregnancy.databinding.ReconsEmptyNotificationBinding;
import com.ci123.pregnancy.databinding.ReconsEmptyPostBinding;
import com.ci123.pregnancy.databinding.ReconsEmptyPraiseBinding;
import com.ci123.pregnancy.databinding.ReconsEmptyReplyBinding;
import com.ci123.pregnancy.databinding.ReconsEmptyUniBinding;
import com.ci123.pregnancy.databinding.ReconsFeedbackFaqBinding;
import com.ci123.pregnancy.databinding.ReconsFeedbackLeftBinding;
import com.ci123.pregnancy.databinding.ReconsFeedbackRightBinding;
import com.ci123.pregnancy.databinding.ReconsFeedbackTimeBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentBabyHomeBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentCirclesListBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentCommunityBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentCommunityHomeBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentConcernBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentHistoryBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentMineBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentMineCollectBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentMineLikeBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentMinePostOfCommentBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentMinePostOfImageBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentMinePostOfPostBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentMinePostOfReplyBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentPostsListBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentRemindHomeBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentRemindItemBabyBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentRemindItemBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentRnBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentSearchArticleResultBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentSearchCourseResultBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentSearchDailyResultBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentSearchFoodResultBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentSearchPostResultBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentSearchQuestionResultBinding;
import com.ci123.pregnancy.databinding.ReconsHomeToolItemBinding;
import com.ci123.pregnancy.databinding.ReconsItemCommentBuildingBinding;
import com.ci123.pregnancy.databinding.ReconsItemCommentImageBinding;
import com.ci123.pregnancy.databinding.ReconsItemCommentVideoBinding;
import com.ci123.pregnancy.databinding.ReconsItemConcernBinding;
import com.ci123.pregnancy.databinding.ReconsItemDailyRemindBinding;
import com.ci123.pregnancy.databinding.ReconsItemDailyRemindStickyBinding;
import com.ci123.pregnancy.databinding.ReconsItemListPostsBinding;
import com.ci123.pregnancy.databinding.ReconsItemMineCollectBinding;
import com.ci123.pregnancy.databinding.ReconsItemMineCommentBinding;
import com.ci123.pregnancy.databinding.ReconsItemMineImageBinding;
import com.ci123.pregnancy.databinding.ReconsItemMineLikeExperienceBinding;
import com.ci123.pregnancy.databinding.ReconsItemMineLikeRemindBinding;
import com.ci123.pregnancy.databinding.ReconsItemMinePostBinding;
import com.ci123.pregnancy.databinding.ReconsItemPersonalHomeBinding;
import com.ci123.pregnancy.databinding.ReconsItemPhysicallistNextBinding;
import com.ci123.pregnancy.databinding.ReconsItemPhysicallistOtherBinding;
import com.ci123.pregnancy.databinding.ReconsItemPostCommentBinding;
import com.ci123.pregnancy.databinding.ReconsItemPostsBinding;
import com.ci123.pregnancy.databinding.ReconsItemPostsQuestionBinding;
import com.ci123.pregnancy.databinding.ReconsItemPostsXxxxxxxxxBinding;
import com.ci123.pregnancy.databinding.ReconsItemPrenatallistNextBinding;
import com.ci123.pregnancy.databinding.ReconsItemPrenatallistOtherBinding;
import com.ci123.pregnancy.databinding.ReconsItemSearchArticleBinding;
import com.ci123.pregnancy.databinding.ReconsItemSearchFoodBinding;
import com.ci123.pregnancy.databinding.ReconsItemSearchHistoryBinding;
import com.ci123.pregnancy.databinding.ReconsItemUniCommentBinding;
import com.ci123.pregnancy.databinding.ReconsItemUniCommentImageBinding;
import com.ci123.pregnancy.databinding.ReconsItemUniCommentVideoBinding;
import com.ci123.pregnancy.databinding.ReconsLoadingStateBinding;
import com.ci123.pregnancy.databinding.ReconsNewOrEditDiaryBinding;
import com.ci123.pregnancy.databinding.ReconsPostDetailTopBinding;
import com.ci123.pregnancy.databinding.ReconsPostsListTopBinding;
import com.ci123.pregnancy.databinding.ReconsRemindDetailTopBinding;
import com.ci123.pregnancy.databinding.ReconsRemindExpertBinding;
import com.ci123.pregnancy.databinding.ReconsRemindPayQuestionBinding;
import com.ci123.pregnancy.databinding.ReconsRemindPayQuestionItemBinding;
import com.ci123.pregnancy.databinding.ReconsVaccineAddSelfCostTableItemBinding;
import com.ci123.pregnancy.databinding.RemindActivityBabyWeightGuessBinding;
import com.ci123.pregnancy.databinding.SingleChoiceSelectorItemBinding;
import com.ci123.pregnancy.databinding.ToastMusicPalyModeChangeBinding;
import com.ci123.pregnancy.databinding.ToolsManageActivityBinding;
import com.ci123.pregnancy.databinding.UserActivityDueDateInputBinding;
import com.ci123.pregnancy.databinding.UserActivityEmailLoginBinding;
import com.ci123.pregnancy.databinding.UserActivityLoginBinding;
import com.ci123.pregnancy.databinding.UserActivityLoginTypeSelectBinding;
import com.ci123.pregnancy.databinding.UserActivityMenstrualSettingAgainBinding;
import com.ci123.pregnancy.databinding.UserActivityMenstrualSettingBinding;
import com.ci123.pregnancy.databinding.UserActivityPhoneBindBinding;
import com.ci123.pregnancy.databinding.UserActivityPhoneLoginBinding;
import com.ci123.pregnancy.databinding.UserActivityStatusAddBabyBinding;
import com.ci123.pregnancy.databinding.UserActivityStatusSelectBinding;
import com.ci123.pregnancy.databinding.UserBabyActivityBirthCardBinding;
import com.ci123.pregnancy.databinding.UserBabyActivityBirthCardResultBinding;
import com.ci123.pregnancy.databinding.UserBabyActivityCardSaveTempleteBinding;
import com.ci123.pregnancy.databinding.VcBabyScienceFeedBinding;
import com.ci123.pregnancy.databinding.VcRemindAdBabyBinding;
import com.ci123.pregnancy.databinding.VcRemindAdBinding;
import com.ci123.pregnancy.databinding.VcRemindBabyDailyItemBinding;
import com.ci123.pregnancy.databinding.VcRemindBabyDailyNoticeBinding;
import com.ci123.pregnancy.databinding.VcRemindBabyFoodBinding;
import com.ci123.pregnancy.databinding.VcRemindBabyHealthBinding;
import com.ci123.pregnancy.databinding.VcRemindBabyHothBinding;
import com.ci123.pregnancy.databinding.VcRemindBabyKnowledgeBinding;
import com.ci123.pregnancy.databinding.VcRemindBabyNoticeBinding;
import com.ci123.pregnancy.databinding.VcRemindBabyswitchBinding;
import com.ci123.pregnancy.databinding.VcRemindBroadcastBinding;
import com.ci123.pregnancy.databinding.VcRemindCityserveBinding;
import com.ci123.pregnancy.databinding.VcRemindDailyNoticeBinding;
import com.ci123.pregnancy.databinding.VcRemindExpertBinding;
import com.ci123.pregnancy.databinding.VcRemindFeedbackBinding;
import com.ci123.pregnancy.databinding.VcRemindInspectionBinding;
import com.ci123.pregnancy.databinding.VcRemindKnowledgemixmmtaleBinding;
import com.ci123.pregnancy.databinding.VcRemindMmdiscussionBinding;
import com.ci123.pregnancy.databinding.VcRemindPayQuestionBinding;
import com.ci123.pregnancy.databinding.VcRemindToolBinding;

/**
 * Holds no instance fields, so one instance can serve every lookup and no method depends on
 * another having run first. All three lookups return a sentinel instead of throwing when a key is
 * unknown: null for a binding, 0 for a layout id, null for a name. Callers must check for these
 * values before using the result.
 */
class DataBinderMapper {
    /**
     * Package-private compile-time constant with the value 19. Because it is a static final int
     * initialised with a literal, Java inlines it into any class in the package that reads it, so
     * a change here only reaches those readers once they are compiled again.
     */
    static final int TARGET_MIN_SDK = 19;

    /**
     * Empty no-argument constructor. Creating an instance has no side effects: nothing is cached,
     * registered or loaded, and the nested lookup array is only initialised when
     * convertBrIdToString first touches it.
     */
    public DataBinderMapper() {
    }

    /**
     * Picks a binding class from the layout id alone and hands it the view and component
     * unchanged, so the view must be the inflated root of that same layout; nothing here checks
     * that the two agree. An id with no case skips the switch and yields null, for example 0,
     * which getLayoutId returns for a null or unknown tag. The return type is the shared
     * ViewDataBinding supertype, so callers cast to the specific class to reach its fields.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An int switch needs every case label to be a compile-time constant, so each R.layout
        // field used below must be a static final int. Two labels with the same value would be
        // rejected by the compiler as duplicates. Case order has no effect on which branch runs;
        // the alphabetical arrangement only helps a reader find an entry, and a new layout can be
        // added anywhere inside the switch.
        switch(layoutId) {
        // Reached when the id came from getLayoutId for the tag "layout/activity_add_babydata_0".
        // Throughout this switch a layout name in snake case pairs with a binding class made of
        // the same words in camel case plus a Binding suffix. A new entry follows the same pattern
        // and needs its class imported above, or the file does not compile.
        case R.layout.activity_add_babydata:
            // No break follows any of these cases: each return leaves the method at once, so
            // control can never fall through into the next label.
            return ActivityAddBabydataBinding.bind(view, component);
        // activity_add_milestone_mien, activity_milestone and activity_milestone_list are three
        // separate ids with three separate binding classes. The switch compares whole ids, so a
        // shared name prefix never causes one layout to be bound with another's class.
        case R.layout.activity_add_milestone_mien:
            return ActivityAddMilestoneMienBinding.bind(view, component);
        // activity_addpost is a different layout from recons_community_activity_add_post further
        // down. The bind target is chosen solely by the id, so passing a view inflated from one
        // layout together with the other's id would hand it to a class built for a different view
        // tree.
        case R.layout.activity_addpost:
            return ActivityAddpostBinding.bind(view, component);
        // For this id the cast a caller needs is to ActivityAddpregnancyphotoBinding; the declared
        // return type hides which concrete class was chosen, so the cast must match the id that
        // was passed in.
        case R.layout.activity_addpregnancyphoto:
            return ActivityAddpregnancyphotoBinding.bind(view, component);
        // activity_album is one of four album layouts, along with activity_myalbum,
        // fragment_little_album and item_little_album. Each has its own id and its own class, and
        // none of them can be reached through another's branch.
        case R.layout.activity_album:
            return ActivityAlbumBinding.bind(view, component);
        // activity_allbabyheight and activity_babyheight are different ids even though one name
        // contains the other. The int comparison is exact, so the longer name never shadows the
        // shorter one or the other way round.
        case R.layout.activity_allbabyheight:
            return ActivityAllbabyheightBinding.bind(view, component);
        // The component argument is forwarded untouched into every bind call. This method neither
        // checks it nor replaces it, so whatever the caller passes, including null, is exactly
        // what ActivityApplicationUpdateBinding receives.
        case R.layout.activity_application_update:
            return ActivityApplicationUpdateBinding.bind(view, component);
        // Three feeding layouts sit together here: activity_baby_feed_detail,
        // activity_baby_feed_record and activity_baby_feed_record_detail. Each is matched by its
        // exact id and bound by its own class, so editing one branch leaves the other two
        // unchanged.
        case R.layout.activity_baby_feed_detail:
            return ActivityBabyFeedDetailBinding.bind(view, component);
        case R.layout.activity_baby_feed_record:
            return ActivityBabyFeedRecordBinding.bind(view, component);
        case R.layout.activity_baby_feed_record_detail:
            return ActivityBabyFeedRecordDetailBinding.bind(view, component);
        // activity_baby_food, its detail and list variants, and vc_remind_baby_food near the end
        // of the switch are four distinct ids. getLayoutId keeps their tags apart in the same way,
        // by comparing each full tag string with equals.
        case R.layout.activity_baby_food:
            return ActivityBabyFoodBinding.bind(view, component);
        case R.layout.activity_baby_food_detail:
            return ActivityBabyFoodDetailBinding.bind(view, component);
        case R.layout.activity_baby_food_list:
            return ActivityBabyFoodListBinding.bind(view, component);
        // activity_baby_height_weight_record and fragment_baby_height_weight are different layouts
        // with different binding classes. The activity_ and fragment_ prefixes are part of the
        // resource names, so both the id used here and the tag string in getLayoutId must keep
        // them.
        case R.layout.activity_baby_height_weight_record:
            return ActivityBabyHeightWeightRecordBinding.bind(view, component);
        // activity_baby_notices is separate from fragment_baby_notice, item_baby_notice and
        // vc_remind_baby_notice. The plural here is part of the resource name, and only the id
        // decides the branch, never the words the names share.
        case R.layout.activity_baby_notices:
            return ActivityBabyNoticesBinding.bind(view, component);
        // activity_baby_weight_history, activity_weight_history and
        // item_recycler_baby_weight_history are three weight-history ids with three bind targets.
        // Renaming any one of them means changing its case label, its binding class and its tag
        // string together.
        case R.layout.activity_baby_weight_history:
            return ActivityBabyWeightHistoryBinding.bind(view, component);
        // activity_babygrowth and activity_babyheight are written without an underscore after
        // baby, unlike activity_baby_food and similar names. The binding class names follow that
        // same spelling, with no capital letter inside the joined word.
        case R.layout.activity_babygrowth:
            return ActivityBabygrowthBinding.bind(view, component);
        case R.layout.activity_babyheight:
            return ActivityBabyheightBinding.bind(view, component);
        // activity_calendar and activity_calendar_check_item are matched independently of
        // fragment_calendar and pb_for_preg_calendar_activity later on. Four calendar layouts,
        // four classes.
        case R.layout.activity_calendar:
            return ActivityCalendarBinding.bind(view, component);
        case R.layout.activity_calendar_check_item:
            return ActivityCalendarCheckItemBinding.bind(view, component);
        // activity_cameracapture keeps its joined word in both the R.layout field and the class
        // name; a maintainer searching for it should use that exact spelling.
        case R.layout.activity_cameracapture:
            return ActivityCameracaptureBinding.bind(view, component);
        // activity_caringtools here and recons_activity_caring_tools further down are two layouts.
        // The spelling of each name, including where underscores fall, is copied exactly into its
        // id and its tag string.
        case R.layout.activity_caringtools:
            return ActivityCaringtoolsBinding.bind(view, component);
        case R.layout.activity_changenickname:
            return ActivityChangenicknameBinding.bind(view, component);
        // activity_childbirthoption, activity_countpreg and activity_destinataireinfo are ordinary
        // single-layout entries; like every case here, each depends only on its id and needs no
        // other state.
        case R.layout.activity_childbirthoption:
            return ActivityChildbirthoptionBinding.bind(view, component);
        case R.layout.activity_countpreg:
            return ActivityCountpregBinding.bind(view, component);
        case R.layout.activity_destinataireinfo:
            return ActivityDestinataireinfoBinding.bind(view, component);
        // activity_diaper and home_customize_diaper are different layouts, one a whole screen name
        // and one under the home_customize group, each with its own binding.
        case R.layout.activity_diaper:
            return ActivityDiaperBinding.bind(view, component);
        // activity_dietaide pairs with fragment_dietaide in the fragment section; the two ids
        // never share a bind call.
        case R.layout.activity_dietaide:
            return ActivityDietaideBinding.bind(view, component);
        // activity_expertlist is distinct from the expert-related ids under item_, kotlin_,
        // recons_ and vc_ further down, for example recons_remind_expert and vc_remind_expert.
        case R.layout.activity_expertlist:
            return ActivityExpertlistBinding.bind(view, component);
        // The four fetal movement activity layouts follow in a row: activity_fetalmovement and its
        // hint, histroy and set variants. recons_activity_fetalmovementhistroy is a fifth,
        // separate id with its own class. The names are used as they stand, so a tag has to match
        // them character for character.
        case R.layout.activity_fetalmovement:
            return ActivityFetalmovementBinding.bind(view, component);
        case R.layout.activity_fetalmovementhint:
            return ActivityFetalmovementhintBinding.bind(view, component);
        case R.layout.activity_fetalmovementhistroy:
            return ActivityFetalmovementhistroyBinding.bind(view, component);
        case R.layout.activity_fetalmovementset:
            return ActivityFetalmovementsetBinding.bind(view, component);
        // activity_gift_package_success and dialog_gift_package are separate ids, one an activity
        // layout and one a dialog layout, each bound by its own class.
        case R.layout.activity_gift_package_success:
            return ActivityGiftPackageSuccessBinding.bind(view, component);
        // activity_hcg_record is one of four hcg layouts; fragment_hcg_add_record,
        // fragment_hcg_record and fragment_hcg_record_viewpager_item follow in the fragment
        // section with their own classes.
        case R.layout.activity_hcg_record:
            return ActivityHcgRecordBinding.bind(view, component);
        // activity_home_customize, home_customize and header_home_customize are three distinct
        // ids. The home_customize_ variants for check, diaper, feed, movement, water and weight
        // are separate again, each with its own branch.
        case R.layout.activity_home_customize:
            return ActivityHomeCustomizeBinding.bind(view, component);
        // activity_hospitallist and activity_hospitalshare are neighbours here;
        // activity_myhospital is a third hospital layout further down and is matched on its own.
        case R.layout.activity_hospitallist:
            return ActivityHospitallistBinding.bind(view, component);
        case R.layout.activity_hospitalshare:
            return ActivityHospitalshareBinding.bind(view, component);
        // activity_inventory and activity_inventorydetail differ from fragment_inventory and the
        // two item_inventory_ row layouts, whose names use detail and details respectively.
        case R.layout.activity_inventory:
            return ActivityInventoryBinding.bind(view, component);
        case R.layout.activity_inventorydetail:
            return ActivityInventorydetailBinding.bind(view, component);
        // activity_login is matched separately from user_activity_login,
        // user_activity_phone_login, user_activity_email_login and
        // user_activity_login_type_select. Each login layout has its own tag and its own binding
        // class.
        case R.layout.activity_login:
            return ActivityLoginBinding.bind(view, component);
        // activity_mediaplay and activity_message are unrelated single entries; the switch treats
        // them exactly like the grouped ids around them.
        case R.layout.activity_mediaplay:
            return ActivityMediaplayBinding.bind(view, component);
        case R.layout.activity_message:
            return ActivityMessageBinding.bind(view, component);
        // activity_milestone binds its own class; head_milestone, item_milestone_list,
        // fragment_milestone_list and the pb_baby_remind_show_milestone pair are all further,
        // separate ids.
        case R.layout.activity_milestone:
            return ActivityMilestoneBinding.bind(view, component);
        case R.layout.activity_milestone_list:
            return ActivityMilestoneListBinding.bind(view, component);
        // The mm_discussion family spans activity, fragment, head and item layouts.
        // item_mmdiscussion, item_vc_remind_mmdiscussion and vc_remind_mmdiscussion join the words
        // without the inner underscore. Both spellings occur, and each name is a separate id.
        case R.layout.activity_mm_discussion:
            return ActivityMmDiscussionBinding.bind(view, component);
        case R.layout.activity_mm_discussion_detail:
            return ActivityMmDiscussionDetailBinding.bind(view, component);
        case R.layout.activity_mm_discussion_images_detail:
            return ActivityMmDiscussionImagesDetailBinding.bind(view, component);
        // activity_music_detail is separate from the recons_activity_music_ home, list and
        // play_page layouts and from toast_music_paly_mode_change.
        case R.layout.activity_music_detail:
            return ActivityMusicDetailBinding.bind(view, component);
        case R.layout.activity_myalbum:
            return ActivityMyalbumBinding.bind(view, component);
        // activity_myexperience and activity_post_experience are different layouts;
        // recons_item_mine_like_experience is a third, row-level id.
        case R.layout.activity_myexperience:
            return ActivityMyexperienceBinding.bind(view, component);
        case R.layout.activity_myhospital:
            return ActivityMyhospitalBinding.bind(view, component);
        // activity_neworeditdiary and recons_new_or_edit_diary differ only in underscores; the ids
        // and classes are distinct, so the spelling chosen decides which binding a view gets.
        case R.layout.activity_neworeditdiary:
            return ActivityNeworeditdiaryBinding.bind(view, component);
        // activity_p_health_analysis, activity_p_health_detail and activity_p_health_more_detail
        // bind to classes whose names keep the single-letter segment as a capital P, as in
        // ActivityPHealthAnalysisBinding.
        case R.layout.activity_p_health_analysis:
            return ActivityPHealthAnalysisBinding.bind(view, component);
        case R.layout.activity_p_health_detail:
            return ActivityPHealthDetailBinding.bind(view, component);
        case R.layout.activity_p_health_more_detail:
            return ActivityPHealthMoreDetailBinding.bind(view, component);
        // activity_physical_detail and activity_physicallist differ from
        // recons_item_physicallist_next and recons_item_physicallist_other, which are row layouts
        // bound in the recons section.
        case R.layout.activity_physical_detail:
            return ActivityPhysicalDetailBinding.bind(view, component);
        case R.layout.activity_physicallist:
            return ActivityPhysicallistBinding.bind(view, component);
        case R.layout.activity_post_experience:
            return ActivityPostExperienceBinding.bind(view, component);
        // activity_potbellied_movie is an ordinary entry; it has no variant elsewhere in this
        // switch.
        case R.layout.activity_potbellied_movie:
            return ActivityPotbelliedMovieBinding.bind(view, component);
        // activity_prenataldetail, activity_prenatallist and activity_prenatalreport are the
        // prenatal screen layouts; recons_item_prenatallist_next and
        // recons_item_prenatallist_other are separate row layouts.
        case R.layout.activity_prenataldetail:
            return ActivityPrenataldetailBinding.bind(view, component);
        case R.layout.activity_prenatallist:
            return ActivityPrenatallistBinding.bind(view, component);
        case R.layout.activity_prenatalreport:
            return ActivityPrenatalreportBinding.bind(view, component);
        // activity_provincecity and activity_streetddress are plain single entries; each tag
        // string in getLayoutId copies the name exactly as written here.
        case R.layout.activity_provincecity:
            return ActivityProvincecityBinding.bind(view, component);
        // activity_pushset differs from fragment_push, item_push and item_push_section_head; four
        // push-related ids, four binding classes.
        case R.layout.activity_pushset:
            return ActivityPushsetBinding.bind(view, component);
        // activity_raise stands alone; nothing else in the switch shares its name.
        case R.layout.activity_raise:
            return ActivityRaiseBinding.bind(view, component);
        // activity_recons_vaccinedetail and activity_vaccinedetail are two ids. Here recons sits
        // after activity_, unlike the recons_activity_ layouts that begin with it, so the two
        // orders name different layouts.
        case R.layout.activity_recons_vaccinedetail:
            return ActivityReconsVaccinedetailBinding.bind(view, component);
        // activity_sleep_record and fragment_baby_sleep_record are distinct layouts with distinct
        // bindings.
        case R.layout.activity_sleep_record:
            return ActivitySleepRecordBinding.bind(view, component);
        case R.layout.activity_streetddress:
            return ActivityStreetddressBinding.bind(view, component);
        // activity_test_scan and activity_test_xwebview are looked up like any other layout;
        // activity_xwebview at the end of the activity_ group is a separate id.
        case R.layout.activity_test_scan:
            return ActivityTestScanBinding.bind(view, component);
        case R.layout.activity_test_xwebview:
            return ActivityTestXwebviewBinding.bind(view, component);
        // activity_topicdetail and activity_topiclist differ from fragment_topicdetail, which has
        // its own case in the fragment group.
        case R.layout.activity_topicdetail:
            return ActivityTopicdetailBinding.bind(view, component);
        case R.layout.activity_topiclist:
            return ActivityTopiclistBinding.bind(view, component);
        case R.layout.activity_transfers:
            return ActivityTransfersBinding.bind(view, component);
        // The vaccine group: activity_vaccine_self_cost, activity_vaccine_table,
        // activity_vaccinedetail and activity_vaccinelist, plus
        // recons_vaccine_add_self_cost_table_item later as a row layout.
        case R.layout.activity_vaccine_self_cost:
            return ActivityVaccineSelfCostBinding.bind(view, component);
        case R.layout.activity_vaccine_table:
            return ActivityVaccineTableBinding.bind(view, component);
        case R.layout.activity_vaccinedetail:
            return ActivityVaccinedetailBinding.bind(view, component);
        case R.layout.activity_vaccinelist:
            return ActivityVaccinelistBinding.bind(view, component);
        // activity_water_notice is distinct from home_customize_water and item_water_list.
        case R.layout.activity_water_notice:
            return ActivityWaterNoticeBinding.bind(view, component);
        // activity_weight_history, activity_weight_main and activity_weight_record form the weight
        // group; home_customize_weight is separate.
        case R.layout.activity_weight_history:
            return ActivityWeightHistoryBinding.bind(view, component);
        case R.layout.activity_weight_main:
            return ActivityWeightMainBinding.bind(view, component);
        case R.layout.activity_weight_record:
            return ActivityWeightRecordBinding.bind(view, component);
        // Last of the activity_ ids; the branches after it use other name prefixes, but the switch
        // treats every prefix alike.
        case R.layout.activity_xwebview:
            return ActivityXwebviewBinding.bind(view, component);
        // baby_item_landmark begins with baby_ rather than item_, so it sits apart from the item_
        // rows even though it is an item-style layout by name.
        case R.layout.baby_item_landmark:
            return BabyItemLandmarkBinding.bind(view, component);
        // community_post_detail_recycler_item differs from recons_activity_post_detail and
        // recons_post_detail_top; three post-detail layouts, three classes.
        case R.layout.community_post_detail_recycler_item:
            return CommunityPostDetailRecyclerItemBinding.bind(view, component);
        // constraction_dialog_tip begins with a different word from the contraction_activity_ ids
        // below. Its tag "layout/constraction_dialog_tip_0" is spelled the same way in
        // getLayoutId, and the two must stay identical for the tag lookup to reach this id.
        case R.layout.constraction_dialog_tip:
            return ConstractionDialogTipBinding.bind(view, component);
        case R.layout.contraction_activity_illustration:
            return ContractionActivityIllustrationBinding.bind(view, component);
        // contraction_activity_record comes before contraction_activity_record_all here while the
        // imports list them the other way round; neither order affects matching.
        case R.layout.contraction_activity_record:
            return ContractionActivityRecordBinding.bind(view, component);
        case R.layout.contraction_activity_record_all:
            return ContractionActivityRecordAllBinding.bind(view, component);
        // contraction_activity_record_header and contraction_activity_today_record_item complete
        // the contraction group, each with its own binding class.
        case R.layout.contraction_activity_record_header:
            return ContractionActivityRecordHeaderBinding.bind(view, component);
        case R.layout.contraction_activity_today_record_item:
            return ContractionActivityTodayRecordItemBinding.bind(view, component);
        // The dialog_ ids, for baby select, checksuccess, get new skill, gift package and status
        // select, each bind with their own class. dialog_status_select is distinct from
        // user_activity_status_select.
        case R.layout.dialog_baby_select:
            return DialogBabySelectBinding.bind(view, component);
        case R.layout.dialog_checksuccess:
            return DialogChecksuccessBinding.bind(view, component);
        case R.layout.dialog_get_new_skill:
            return DialogGetNewSkillBinding.bind(view, component);
        case R.layout.dialog_gift_package:
            return DialogGiftPackageBinding.bind(view, component);
        case R.layout.dialog_status_select:
            return DialogStatusSelectBinding.bind(view, component);
        // The fragment_ group starts here. fragment_breast further down is separate from
        // fragment_baby_breast_record, and fragment_feeder is a third feeding-related layout.
        case R.layout.fragment_baby_breast_record:
            return FragmentBabyBreastRecordBinding.bind(view, component);
        // fragment_baby_fecal_record, fragment_baby_height_weight and fragment_baby_notice each
        // bind their own class; none of them shares a branch with the activity of a similar name.
        case R.layout.fragment_baby_fecal_record:
            return FragmentBabyFecalRecordBinding.bind(view, component);
        case R.layout.fragment_baby_height_weight:
            return FragmentBabyHeightWeightBinding.bind(view, component);
        case R.layout.fragment_baby_notice:
            return FragmentBabyNoticeBinding.bind(view, component);
        case R.layout.fragment_baby_sleep_record:
            return FragmentBabySleepRecordBinding.bind(view, component);
        case R.layout.fragment_breast:
            return FragmentBreastBinding.bind(view, component);
        case R.layout.fragment_calendar:
            return FragmentCalendarBinding.bind(view, component);
        // fragment_dietaide pairs by name with activity_dietaide, but the two ids reach different
        // bind calls.
        case R.layout.fragment_dietaide:
            return FragmentDietaideBinding.bind(view, component);
        case R.layout.fragment_feeder:
            return FragmentFeederBinding.bind(view, component);
        // fragment_hcg_add_record, fragment_hcg_record and fragment_hcg_record_viewpager_item are
        // three ids; the viewpager item layout gets its own class like any other.
        case R.layout.fragment_hcg_add_record:
            return FragmentHcgAddRecordBinding.bind(view, component);
        case R.layout.fragment_hcg_record:
            return FragmentHcgRecordBinding.bind(view, component);
        case R.layout.fragment_hcg_record_viewpager_item:
            return FragmentHcgRecordViewpagerItemBinding.bind(view, component);
        // fragment_inventory is separate from activity_inventory, activity_inventorydetail,
        // item_inventory_detail_child and item_inventory_details_parent.
        case R.layout.fragment_inventory:
            return FragmentInventoryBinding.bind(view, component);
        case R.layout.fragment_little_album:
            return FragmentLittleAlbumBinding.bind(view, component);
        // fragment_milestone_list, activity_milestone_list and item_milestone_list are three ids
        // sharing one name stem.
        case R.layout.fragment_milestone_list:
            return FragmentMilestoneListBinding.bind(view, component);
        // fragment_mm_discussion, fragment_mm_discussion_comment and
        // fragment_mm_discussion_images_detail are three fragment layouts in the mm_discussion
        // family.
        case R.layout.fragment_mm_discussion:
            return FragmentMmDiscussionBinding.bind(view, component);
        case R.layout.fragment_mm_discussion_comment:
            return FragmentMmDiscussionCommentBinding.bind(view, component);
        case R.layout.fragment_mm_discussion_images_detail:
            return FragmentMmDiscussionImagesDetailBinding.bind(view, component);
        // fragment_notification, item_notification and recons_empty_notification are three
        // separate ids.
        case R.layout.fragment_notification:
            return FragmentNotificationBinding.bind(view, component);
        // fragment_praise, item_praise and recons_empty_praise are three separate ids.
        case R.layout.fragment_praise:
            return FragmentPraiseBinding.bind(view, component);
        case R.layout.fragment_push:
            return FragmentPushBinding.bind(view, component);
        // fragment_reminditem joins its words, unlike recons_fragment_remind_item, which is a
        // different id further down.
        case R.layout.fragment_reminditem:
            return FragmentReminditemBinding.bind(view, component);
        // fragment_reply, item_reply and recons_empty_reply are three separate ids.
        case R.layout.fragment_reply:
            return FragmentReplyBinding.bind(view, component);
        // fragment_topicdetail is the last fragment_ entry and is separate from
        // activity_topicdetail.
        case R.layout.fragment_topicdetail:
            return FragmentTopicdetailBinding.bind(view, component);
        // head_milestone uses head_ while header_home_customize uses header_; both prefixes are
        // part of the resource names and appear the same way in their tag strings.
        case R.layout.head_milestone:
            return HeadMilestoneBinding.bind(view, component);
        case R.layout.head_mm_discussion_detail:
            return HeadMmDiscussionDetailBinding.bind(view, component);
        case R.layout.header_home_customize:
            return HeaderHomeCustomizeBinding.bind(view, component);
        // home_baby_customize_header and home_baby_customize_height are two home_baby_ layouts,
        // distinct from header_home_customize.
        case R.layout.home_baby_customize_header:
            return HomeBabyCustomizeHeaderBinding.bind(view, component);
        case R.layout.home_baby_customize_height:
            return HomeBabyCustomizeHeightBinding.bind(view, component);
        // home_customize is the base layout, and its six suffixed variants follow, each with its
        // own binding class.
        case R.layout.home_customize:
            return HomeCustomizeBinding.bind(view, component);
        case R.layout.home_customize_check:
            return HomeCustomizeCheckBinding.bind(view, component);
        case R.layout.home_customize_diaper:
            return HomeCustomizeDiaperBinding.bind(view, component);
        case R.layout.home_customize_feed:
            return HomeCustomizeFeedBinding.bind(view, component);
        case R.layout.home_customize_movement:
            return HomeCustomizeMovementBinding.bind(view, component);
        case R.layout.home_customize_water:
            return HomeCustomizeWaterBinding.bind(view, component);
        case R.layout.home_customize_weight:
            return HomeCustomizeWeightBinding.bind(view, component);
        // icd_uni_white_bar is an ordinary entry whose prefix appears nowhere else in the switch.
        case R.layout.icd_uni_white_bar:
            return IcdUniWhiteBarBinding.bind(view, component);
        // The item_ group of row layouts starts here. item_baby_notice, item_baby_record and
        // item_baby_record_header each bind their own class.
        case R.layout.item_baby_notice:
            return ItemBabyNoticeBinding.bind(view, component);
        case R.layout.item_baby_record:
            return ItemBabyRecordBinding.bind(view, component);
        case R.layout.item_baby_record_header:
            return ItemBabyRecordHeaderBinding.bind(view, component);
        // item_check is separate from home_customize_check and activity_calendar_check_item.
        case R.layout.item_check:
            return ItemCheckBinding.bind(view, component);
        // item_fetalhistroy and item_fetalhistroy_head form one pair, and item_recons_fetalhistory
        // and item_recons_fetalhistory_head below form another with a different spelling of the
        // last word. The four ids and classes are all distinct.
        case R.layout.item_fetalhistroy:
            return ItemFetalhistroyBinding.bind(view, component);
        case R.layout.item_fetalhistroy_head:
            return ItemFetalhistroyHeadBinding.bind(view, component);
        // item_inventory_detail_child uses detail while item_inventory_details_parent uses
        // details. The tag strings copy these spellings, so a tag with the other form fails equals
        // and never reaches this branch.
        case R.layout.item_inventory_detail_child:
            return ItemInventoryDetailChildBinding.bind(view, component);
        case R.layout.item_inventory_details_parent:
            return ItemInventoryDetailsParentBinding.bind(view, component);
        case R.layout.item_little_album:
            return ItemLittleAlbumBinding.bind(view, component);
        // item_llyout_topic_expert is used as the name stands, in its id, its class
        // ItemLlyoutTopicExpertBinding and its tag.
        case R.layout.item_llyout_topic_expert:
            return ItemLlyoutTopicExpertBinding.bind(view, component);
        case R.layout.item_milestone_list:
            return ItemMilestoneListBinding.bind(view, component);
        // item_mine_tool differs from item_tool and mine_tools_head, which use tool and tools in
        // different positions.
        case R.layout.item_mine_tool:
            return ItemMineToolBinding.bind(view, component);
        case R.layout.item_mm_discussion_images_detail:
            return ItemMmDiscussionImagesDetailBinding.bind(view, component);
        // item_mmdiscussion and item_mmdiscussion_actvivity join the words, while
        // item_mm_discussion_images_detail above keeps the underscore; all three are separate ids.
        case R.layout.item_mmdiscussion:
            return ItemMmdiscussionBinding.bind(view, component);
        case R.layout.item_mmdiscussion_actvivity:
            return ItemMmdiscussionActvivityBinding.bind(view, component);
        case R.layout.item_notification:
            return ItemNotificationBinding.bind(view, component);
        case R.layout.item_praise:
            return ItemPraiseBinding.bind(view, component);
        // item_push and item_push_section_head are two row layouts; a section header binds through
        // its own class, not through ItemPushBinding.
        case R.layout.item_push:
            return ItemPushBinding.bind(view, component);
        case R.layout.item_push_section_head:
            return ItemPushSectionHeadBinding.bind(view, component);
        case R.layout.item_recons_fetalhistory:
            return ItemReconsFetalhistoryBinding.bind(view, component);
        case R.layout.item_recons_fetalhistory_head:
            return ItemReconsFetalhistoryHeadBinding.bind(view, component);
        // item_recycler_baby_weight_history is a row layout distinct from the two weight-history
        // activities.
        case R.layout.item_recycler_baby_weight_history:
            return ItemRecyclerBabyWeightHistoryBinding.bind(view, component);
        case R.layout.item_reply:
            return ItemReplyBinding.bind(view, component);
        // item_tool and item_tool_head are a row and header pair; each binds separately.
        case R.layout.item_tool:
            return ItemToolBinding.bind(view, component);
        case R.layout.item_tool_head:
            return ItemToolHeadBinding.bind(view, component);
        // item_vc_remind_cityserver ends in r while vc_remind_cityserve further down does not. The
        // two names are separate ids, and each tag must keep its own ending.
        case R.layout.item_vc_remind_cityserver:
            return ItemVcRemindCityserverBinding.bind(view, component);
        // item_vc_remind_expert and item_vc_remind_mmdiscussion are row layouts distinct from
        // vc_remind_expert and vc_remind_mmdiscussion.
        case R.layout.item_vc_remind_expert:
            return ItemVcRemindExpertBinding.bind(view, component);
        case R.layout.item_vc_remind_mmdiscussion:
            return ItemVcRemindMmdiscussionBinding.bind(view, component);
        // item_water_list is the last item_ entry.
        case R.layout.item_water_list:
            return ItemWaterListBinding.bind(view, component);
        // The kotlin_ group begins. kotlin_expert_footer_no_more and kotlin_expert_fragment bind
        // their own classes like any other layout.
        case R.layout.kotlin_expert_footer_no_more:
            return KotlinExpertFooterNoMoreBinding.bind(view, component);
        case R.layout.kotlin_expert_fragment:
            return KotlinExpertFragmentBinding.bind(view, component);
        // kotlin_recommend_course_item and kotlin_recommend_question_item are two row layouts
        // under the kotlin_recommend_ prefix.
        case R.layout.kotlin_recommend_course_item:
            return KotlinRecommendCourseItemBinding.bind(view, component);
        case R.layout.kotlin_recommend_question_item:
            return KotlinRecommendQuestionItemBinding.bind(view, component);
        // The kotlin_view_controller_expert_ ids follow: ads, course and its item, recommend item,
        // type selector and its item, header, item, online last and its item, and vip. Each is its
        // own case.
        case R.layout.kotlin_view_controller_expert_ads:
            return KotlinViewControllerExpertAdsBinding.bind(view, component);
        case R.layout.kotlin_view_controller_expert_course:
            return KotlinViewControllerExpertCourseBinding.bind(view, component);
        case R.layout.kotlin_view_controller_expert_course_item:
            return KotlinViewControllerExpertCourseItemBinding.bind(view, component);
        case R.layout.kotlin_view_controller_expert_course_recommend_item:
            return KotlinViewControllerExpertCourseRecommendItemBinding.bind(view, component);
        case R.layout.kotlin_view_controller_expert_course_type_selector:
            return KotlinViewControllerExpertCourseTypeSelectorBinding.bind(view, component);
        case R.layout.kotlin_view_controller_expert_course_type_selector_item:
            return KotlinViewControllerExpertCourseTypeSelectorItemBinding.bind(view, component);
        case R.layout.kotlin_view_controller_expert_header:
            return KotlinViewControllerExpertHeaderBinding.bind(view, component);
        case R.layout.kotlin_view_controller_expert_item:
            return KotlinViewControllerExpertItemBinding.bind(view, component);
        case R.layout.kotlin_view_controller_expert_online_last:
            return KotlinViewControllerExpertOnlineLastBinding.bind(view, component);
        case R.layout.kotlin_view_controller_expert_online_last_item:
            return KotlinViewControllerExpertOnlineLastItemBinding.bind(view, component);
        case R.layout.kotlin_view_controller_expert_vip:
            return KotlinViewControllerExpertVipBinding.bind(view, component);
        // kotlin_view_controller_grid_question and its _item variant are a container and a row
        // layout, bound separately.
        case R.layout.kotlin_view_controller_grid_question:
            return KotlinViewControllerGridQuestionBinding.bind(view, component);
        case R.layout.kotlin_view_controller_grid_question_item:
            return KotlinViewControllerGridQuestionItemBinding.bind(view, component);
        // kotlin_view_controller_header differs from kotlin_view_controller_expert_header above.
        case R.layout.kotlin_view_controller_header:
            return KotlinViewControllerHeaderBinding.bind(view, component);
        // kotlin_view_controller_pay_course and kotlin_view_controller_pay_question differ from
        // the other pay_question layouts under pb_, recons_ and vc_.
        case R.layout.kotlin_view_controller_pay_course:
            return KotlinViewControllerPayCourseBinding.bind(view, component);
        case R.layout.kotlin_view_controller_pay_question:
            return KotlinViewControllerPayQuestionBinding.bind(view, component);
        // kotlin_view_controller_space and kotlin_view_controller_tools close the kotlin_ group.
        case R.layout.kotlin_view_controller_space:
            return KotlinViewControllerSpaceBinding.bind(view, component);
        case R.layout.kotlin_view_controller_tools:
            return KotlinViewControllerToolsBinding.bind(view, component);
        // The layout_ ids: layout_addbaby, layout_babycard, layout_choicestage and
        // layout_setduedate. layout_addbaby is distinct from pb_add_baby and
        // user_activity_status_add_baby.
        case R.layout.layout_addbaby:
            return LayoutAddbabyBinding.bind(view, component);
        case R.layout.layout_babycard:
            return LayoutBabycardBinding.bind(view, component);
        case R.layout.layout_choicestage:
            return LayoutChoicestageBinding.bind(view, component);
        case R.layout.layout_setduedate:
            return LayoutSetduedateBinding.bind(view, component);
        // mine_tools_head and new_user_course_free are single entries with prefixes used nowhere
        // else.
        case R.layout.mine_tools_head:
            return MineToolsHeadBinding.bind(view, component);
        case R.layout.new_user_course_free:
            return NewUserCourseFreeBinding.bind(view, component);
        // The pb_ group begins. pb_add_baby is one of three add-baby layouts matched separately.
        case R.layout.pb_add_baby:
            return PbAddBabyBinding.bind(view, component);
        // pb_baby_remind is the base of a large family with suffixes such as ad_baby, baby_card,
        // mmdiscussion, post_with_ and show_. Each suffix is a separate id, so the base case never
        // catches them.
        case R.layout.pb_baby_remind:
            return PbBabyRemindBinding.bind(view, component);
        case R.layout.pb_baby_remind_ad_baby:
            return PbBabyRemindAdBabyBinding.bind(view, component);
        case R.layout.pb_baby_remind_baby_card:
            return PbBabyRemindBabyCardBinding.bind(view, component);
        // pb_baby_remind_baby_card_viewpager is separate from pb_baby_remind_baby_card; the longer
        // name does not fall back to the shorter.
        case R.layout.pb_baby_remind_baby_card_viewpager:
            return PbBabyRemindBabyCardViewpagerBinding.bind(view, component);
        // pb_baby_remind_mmdiscussion, pb_baby_remind_mmdiscussions and
        // pb_baby_remind_mmdiscussions_no_bottom differ only by a trailing s and suffix, and each
        // has its own branch.
        case R.layout.pb_baby_remind_mmdiscussion:
            return PbBabyRemindMmdiscussionBinding.bind(view, component);
        case R.layout.pb_baby_remind_mmdiscussions:
            return PbBabyRemindMmdiscussionsBinding.bind(view, component);
        case R.layout.pb_baby_remind_mmdiscussions_no_bottom:
            return PbBabyRemindMmdiscussionsNoBottomBinding.bind(view, component);
        case R.layout.pb_baby_remind_pay_question_item:
            return PbBabyRemindPayQuestionItemBinding.bind(view, component);
        case R.layout.pb_baby_remind_post_footer:
            return PbBabyRemindPostFooterBinding.bind(view, component);
        // pb_baby_remind_post_with_multi_image, one_image and zero_image are three post layouts,
        // each with its own class.
        case R.layout.pb_baby_remind_post_with_multi_image:
            return PbBabyRemindPostWithMultiImageBinding.bind(view, component);
        case R.layout.pb_baby_remind_post_with_one_image:
            return PbBabyRemindPostWithOneImageBinding.bind(view, component);
        case R.layout.pb_baby_remind_post_with_zero_image:
            return PbBabyRemindPostWithZeroImageBinding.bind(view, component);
        case R.layout.pb_baby_remind_show_feed:
            return PbBabyRemindShowFeedBinding.bind(view, component);
        case R.layout.pb_baby_remind_show_home_record:
            return PbBabyRemindShowHomeRecordBinding.bind(view, component);
        // pb_baby_remind_show_milestone and its _item variant are a container and a row, bound
        // separately.
        case R.layout.pb_baby_remind_show_milestone:
            return PbBabyRemindShowMilestoneBinding.bind(view, component);
        case R.layout.pb_baby_remind_show_milestone_item:
            return PbBabyRemindShowMilestoneItemBinding.bind(view, component);
        case R.layout.pb_baby_remind_show_topics:
            return PbBabyRemindShowTopicsBinding.bind(view, component);
        case R.layout.pb_baby_remind_story_image:
            return PbBabyRemindStoryImageBinding.bind(view, component);
        case R.layout.pb_baby_remind_tool:
            return PbBabyRemindToolBinding.bind(view, component);
        case R.layout.pb_baby_remind_top:
            return PbBabyRemindTopBinding.bind(view, component);
        // The pb_for_preg_ ids: calendar activity, header, remind, tip and tip item, type selector
        // and type selector header. Each reaches its own bind call.
        case R.layout.pb_for_preg_calendar_activity:
            return PbForPregCalendarActivityBinding.bind(view, component);
        case R.layout.pb_for_preg_header:
            return PbForPregHeaderBinding.bind(view, component);
        case R.layout.pb_for_preg_remind:
            return PbForPregRemindBinding.bind(view, component);
        case R.layout.pb_for_preg_tip:
            return PbForPregTipBinding.bind(view, component);
        case R.layout.pb_for_preg_tip_item:
            return PbForPregTipItemBinding.bind(view, component);
        case R.layout.pb_for_preg_type_selector:
            return PbForPregTypeSelectorBinding.bind(view, component);
        case R.layout.pb_for_preg_type_selector_header:
            return PbForPregTypeSelectorHeaderBinding.bind(view, component);
        // pb_fragment_remind, pb_has_baby_remind, pb_preg_remind, pb_remind and pb_for_preg_remind
        // are five distinct remind layouts.
        case R.layout.pb_fragment_remind:
            return PbFragmentRemindBinding.bind(view, component);
        case R.layout.pb_has_baby_remind:
            return PbHasBabyRemindBinding.bind(view, component);
        case R.layout.pb_mine_baby_manager:
            return PbMineBabyManagerBinding.bind(view, component);
        // pb_no_baby_card and pb_no_baby_divider are two ids under the pb_no_baby_ prefix.
        case R.layout.pb_no_baby_card:
            return PbNoBabyCardBinding.bind(view, component);
        case R.layout.pb_no_baby_divider:
            return PbNoBabyDividerBinding.bind(view, component);
        case R.layout.pb_preg_remind:
            return PbPregRemindBinding.bind(view, component);
        case R.layout.pb_preg_remind_item:
            return PbPregRemindItemBinding.bind(view, component);
        case R.layout.pb_remind:
            return PbRemindBinding.bind(view, component);
        case R.layout.pb_remind_broadcast:
            return PbRemindBroadcastBinding.bind(view, component);
        // pb_vc_remind_ad_baby differs from vc_remind_ad_baby and pb_baby_remind_ad_baby; three
        // ad_baby layouts, three classes.
        case R.layout.pb_vc_remind_ad_baby:
            return PbVcRemindAdBabyBinding.bind(view, component);
        case R.layout.pb_vc_remind_header:
            return PbVcRemindHeaderBinding.bind(view, component);
        // The popup_ ids: popup_comment_op, popup_comment_report and popup_content_item.
        case R.layout.popup_comment_op:
            return PopupCommentOpBinding.bind(view, component);
        case R.layout.popup_comment_report:
            return PopupCommentReportBinding.bind(view, component);
        case R.layout.popup_content_item:
            return PopupContentItemBinding.bind(view, component);
        // The recons_ group, the largest in the switch, begins with recons_activity_ layouts such
        // as bind_account and bind_phone.
        case R.layout.recons_activity_bind_account:
            return ReconsActivityBindAccountBinding.bind(view, component);
        case R.layout.recons_activity_bind_phone:
            return ReconsActivityBindPhoneBinding.bind(view, component);
        // recons_activity_card_share is separate from the user_baby_activity_ card layouts.
        case R.layout.recons_activity_card_share:
            return ReconsActivityCardShareBinding.bind(view, component);
        case R.layout.recons_activity_caring_tools:
            return ReconsActivityCaringToolsBinding.bind(view, component);
        // recons_activity_circle_detail and recons_activity_circle_sameage are separate from
        // recons_circles_list_top and recons_fragment_circles_list, which use circles.
        case R.layout.recons_activity_circle_detail:
            return ReconsActivityCircleDetailBinding.bind(view, component);
        case R.layout.recons_activity_circle_sameage:
            return ReconsActivityCircleSameageBinding.bind(view, component);
        // recons_activity_comment_building, recons_comment_building_header and
        // recons_item_comment_building are three ids sharing one stem.
        case R.layout.recons_activity_comment_building:
            return ReconsActivityCommentBuildingBinding.bind(view, component);
        // recons_activity_feedback differs from the four recons_feedback_ row layouts and
        // vc_remind_feedback.
        case R.layout.recons_activity_feedback:
            return ReconsActivityFeedbackBinding.bind(view, component);
        // recons_activity_fetalmovementhistroy is separate from activity_fetalmovementhistroy; the
        // prefix alone picks a different class.
        case R.layout.recons_activity_fetalmovementhistroy:
            return ReconsActivityFetalmovementhistroyBinding.bind(view, component);
        case R.layout.recons_activity_home:
            return ReconsActivityHomeBinding.bind(view, component);
        case R.layout.recons_activity_mine_extra:
            return ReconsActivityMineExtraBinding.bind(view, component);
        case R.layout.recons_activity_mine_post:
            return ReconsActivityMinePostBinding.bind(view, component);
        // recons_activity_music_home, recons_activity_music_list and
        // recons_activity_music_play_page are the three music screens in this group.
        case R.layout.recons_activity_music_home:
            return ReconsActivityMusicHomeBinding.bind(view, component);
        case R.layout.recons_activity_music_list:
            return ReconsActivityMusicListBinding.bind(view, component);
        case R.layout.recons_activity_music_play_page:
            return ReconsActivityMusicPlayPageBinding.bind(view, component);
        case R.layout.recons_activity_other_home:
            return ReconsActivityOtherHomeBinding.bind(view, component);
        // recons_activity_personal_home, info and set differ from recons_item_personal_home, which
        // is a row layout.
        case R.layout.recons_activity_personal_home:
            return ReconsActivityPersonalHomeBinding.bind(view, component);
        case R.layout.recons_activity_personal_info:
            return ReconsActivityPersonalInfoBinding.bind(view, component);
        case R.layout.recons_activity_personal_set:
            return ReconsActivityPersonalSetBinding.bind(view, component);
        case R.layout.recons_activity_post_detail:
            return ReconsActivityPostDetailBinding.bind(view, component);
        // recons_activity_remind_detail and recons_activity_remind_list differ from
        // recons_remind_detail_top.
        case R.layout.recons_activity_remind_detail:
            return ReconsActivityRemindDetailBinding.bind(view, component);
        case R.layout.recons_activity_remind_list:
            return ReconsActivityRemindListBinding.bind(view, component);
        // recons_activity_search differs from the recons_fragment_search_ result layouts and the
        // recons_item_search_ rows.
        case R.layout.recons_activity_search:
            return ReconsActivitySearchBinding.bind(view, component);
        case R.layout.recons_activity_setting:
            return ReconsActivitySettingBinding.bind(view, component);
        case R.layout.recons_activity_wechat_cs:
            return ReconsActivityWechatCsBinding.bind(view, component);
        case R.layout.recons_circles_list_top:
            return ReconsCirclesListTopBinding.bind(view, component);
        case R.layout.recons_comment_building_header:
            return ReconsCommentBuildingHeaderBinding.bind(view, component);
        case R.layout.recons_community_activity_add_post:
            return ReconsCommunityActivityAddPostBinding.bind(view, component);
        case R.layout.recons_community_add_post_item:
            return ReconsCommunityAddPostItemBinding.bind(view, component);
        // The recons_empty_ ids, for comment, extra, message, notification, post, praise, reply
        // and uni, each bind their own class.
        case R.layout.recons_empty_comment:
            return ReconsEmptyCommentBinding.bind(view, component);
        case R.layout.recons_empty_extra:
            return ReconsEmptyExtraBinding.bind(view, component);
        case R.layout.recons_empty_message:
            return ReconsEmptyMessageBinding.bind(view, component);
        case R.layout.recons_empty_notification:
            return ReconsEmptyNotificationBinding.bind(view, component);
        case R.layout.recons_empty_post:
            return ReconsEmptyPostBinding.bind(view, component);
        case R.layout.recons_empty_praise:
            return ReconsEmptyPraiseBinding.bind(view, component);
        case R.layout.recons_empty_reply:
            return ReconsEmptyReplyBinding.bind(view, component);
        case R.layout.recons_empty_uni:
            return ReconsEmptyUniBinding.bind(view, component);
        // recons_feedback_faq, left, right and time are four row layouts with separate bindings.
        case R.layout.recons_feedback_faq:
            return ReconsFeedbackFaqBinding.bind(view, component);
        case R.layout.recons_feedback_left:
            return ReconsFeedbackLeftBinding.bind(view, component);
        case R.layout.recons_feedback_right:
            return ReconsFeedbackRightBinding.bind(view, component);
        case R.layout.recons_feedback_time:
            return ReconsFeedbackTimeBinding.bind(view, component);
        // The recons_fragment_ ids begin with baby_home, circles_list, community and
        // community_home.
        case R.layout.recons_fragment_baby_home:
            return ReconsFragmentBabyHomeBinding.bind(view, component);
        case R.layout.recons_fragment_circles_list:
            return ReconsFragmentCirclesListBinding.bind(view, component);
        case R.layout.recons_fragment_community:
            return ReconsFragmentCommunityBinding.bind(view, component);
        case R.layout.recons_fragment_community_home:
            return ReconsFragmentCommunityHomeBinding.bind(view, component);
        case R.layout.recons_fragment_concern:
            return ReconsFragmentConcernBinding.bind(view, component);
        case R.layout.recons_fragment_history:
            return ReconsFragmentHistoryBinding.bind(view, component);
        case R.layout.recons_fragment_mine:
            return ReconsFragmentMineBinding.bind(view, component);
        // recons_fragment_mine_collect and recons_fragment_mine_like differ from
        // recons_item_mine_collect and the recons_item_mine_like_ rows.
        case R.layout.recons_fragment_mine_collect:
            return ReconsFragmentMineCollectBinding.bind(view, component);
        case R.layout.recons_fragment_mine_like:
            return ReconsFragmentMineLikeBinding.bind(view, component);
        // The four recons_fragment_mine_post_of_ ids, for comment, image, post and reply, each
        // bind separately.
        case R.layout.recons_fragment_mine_post_of_comment:
            return ReconsFragmentMinePostOfCommentBinding.bind(view, component);
        case R.layout.recons_fragment_mine_post_of_image:
            return ReconsFragmentMinePostOfImageBinding.bind(view, component);
        case R.layout.recons_fragment_mine_post_of_post:
            return ReconsFragmentMinePostOfPostBinding.bind(view, component);
        case R.layout.recons_fragment_mine_post_of_reply:
            return ReconsFragmentMinePostOfReplyBinding.bind(view, component);
        case R.layout.recons_fragment_posts_list:
            return ReconsFragmentPostsListBinding.bind(view, component);
        // recons_fragment_remind_home, recons_fragment_remind_item and
        // recons_fragment_remind_item_baby are three ids; the _baby suffix picks its own class.
        case R.layout.recons_fragment_remind_home:
            return ReconsFragmentRemindHomeBinding.bind(view, component);
        case R.layout.recons_fragment_remind_item:
            return ReconsFragmentRemindItemBinding.bind(view, component);
        case R.layout.recons_fragment_remind_item_baby:
            return ReconsFragmentRemindItemBabyBinding.bind(view, component);
        // recons_fragment_rn stands alone.
        case R.layout.recons_fragment_rn:
            return ReconsFragmentRnBinding.bind(view, component);
        // The six recons_fragment_search_ result layouts, for article, course, daily, food, post
        // and question, follow.
        case R.layout.recons_fragment_search_article_result:
            return ReconsFragmentSearchArticleResultBinding.bind(view, component);
        case R.layout.recons_fragment_search_course_result:
            return ReconsFragmentSearchCourseResultBinding.bind(view, component);
        case R.layout.recons_fragment_search_daily_result:
            return ReconsFragmentSearchDailyResultBinding.bind(view, component);
        case R.layout.recons_fragment_search_food_result:
            return ReconsFragmentSearchFoodResultBinding.bind(view, component);
        case R.layout.recons_fragment_search_post_result:
            return ReconsFragmentSearchPostResultBinding.bind(view, component);
        case R.layout.recons_fragment_search_question_result:
            return ReconsFragmentSearchQuestionResultBinding.bind(view, component);
        // recons_home_tool_item is distinct from item_tool and item_mine_tool.
        case R.layout.recons_home_tool_item:
            return ReconsHomeToolItemBinding.bind(view, component);
        case R.layout.recons_item_comment_building:
            return ReconsItemCommentBuildingBinding.bind(view, component);
        // recons_item_comment_image and recons_item_comment_video differ from
        // recons_item_uni_comment_image and recons_item_uni_comment_video.
        case R.layout.recons_item_comment_image:
            return ReconsItemCommentImageBinding.bind(view, component);
        case R.layout.recons_item_comment_video:
            return ReconsItemCommentVideoBinding.bind(view, component);
        case R.layout.recons_item_concern:
            return ReconsItemConcernBinding.bind(view, component);
        // recons_item_daily_remind and recons_item_daily_remind_sticky are two rows; the sticky
        // variant has its own class.
        case R.layout.recons_item_daily_remind:
            return ReconsItemDailyRemindBinding.bind(view, component);
        case R.layout.recons_item_daily_remind_sticky:
            return ReconsItemDailyRemindStickyBinding.bind(view, component);
        // recons_item_list_posts differs from recons_item_posts and its variants.
        case R.layout.recons_item_list_posts:
            return ReconsItemListPostsBinding.bind(view, component);
        case R.layout.recons_item_mine_collect:
            return ReconsItemMineCollectBinding.bind(view, component);
        case R.layout.recons_item_mine_comment:
            return ReconsItemMineCommentBinding.bind(view, component);
        case R.layout.recons_item_mine_image:
            return ReconsItemMineImageBinding.bind(view, component);
        // recons_item_mine_like_experience and recons_item_mine_like_remind are two row layouts.
        case R.layout.recons_item_mine_like_experience:
            return ReconsItemMineLikeExperienceBinding.bind(view, component);
        case R.layout.recons_item_mine_like_remind:
            return ReconsItemMineLikeRemindBinding.bind(view, component);
        case R.layout.recons_item_mine_post:
            return ReconsItemMinePostBinding.bind(view, component);
        case R.layout.recons_item_personal_home:
            return ReconsItemPersonalHomeBinding.bind(view, component);
        case R.layout.recons_item_physicallist_next:
            return ReconsItemPhysicallistNextBinding.bind(view, component);
        case R.layout.recons_item_physicallist_other:
            return ReconsItemPhysicallistOtherBinding.bind(view, component);
        case R.layout.recons_item_post_comment:
            return ReconsItemPostCommentBinding.bind(view, component);
        // recons_item_posts, recons_item_posts_question and recons_item_posts_xxxxxxxxx are three
        // ids, used as named.
        case R.layout.recons_item_posts:
            return ReconsItemPostsBinding.bind(view, component);
        case R.layout.recons_item_posts_question:
            return ReconsItemPostsQuestionBinding.bind(view, component);
        case R.layout.recons_item_posts_xxxxxxxxx:
            return ReconsItemPostsXxxxxxxxxBinding.bind(view, component);
        case R.layout.recons_item_prenatallist_next:
            return ReconsItemPrenatallistNextBinding.bind(view, component);
        case R.layout.recons_item_prenatallist_other:
            return ReconsItemPrenatallistOtherBinding.bind(view, component);
        case R.layout.recons_item_search_article:
            return ReconsItemSearchArticleBinding.bind(view, component);
        case R.layout.recons_item_search_food:
            return ReconsItemSearchFoodBinding.bind(view, component);
        case R.layout.recons_item_search_history:
            return ReconsItemSearchHistoryBinding.bind(view, component);
        // recons_item_uni_comment and its image and video variants form one group.
        case R.layout.recons_item_uni_comment:
            return ReconsItemUniCommentBinding.bind(view, component);
        case R.layout.recons_item_uni_comment_image:
            return ReconsItemUniCommentImageBinding.bind(view, component);
        case R.layout.recons_item_uni_comment_video:
            return ReconsItemUniCommentVideoBinding.bind(view, component);
        // recons_loading_state stands alone.
        case R.layout.recons_loading_state:
            return ReconsLoadingStateBinding.bind(view, component);
        // recons_new_or_edit_diary differs from activity_neworeditdiary.
        case R.layout.recons_new_or_edit_diary:
            return ReconsNewOrEditDiaryBinding.bind(view, component);
        // recons_post_detail_top, recons_posts_list_top and recons_remind_detail_top are
        // header-style layouts with their own classes.
        case R.layout.recons_post_detail_top:
            return ReconsPostDetailTopBinding.bind(view, component);
        case R.layout.recons_posts_list_top:
            return ReconsPostsListTopBinding.bind(view, component);
        case R.layout.recons_remind_detail_top:
            return ReconsRemindDetailTopBinding.bind(view, component);
        case R.layout.recons_remind_expert:
            return ReconsRemindExpertBinding.bind(view, component);
        // recons_remind_pay_question and its _item variant differ from vc_remind_pay_question and
        // pb_baby_remind_pay_question_item.
        case R.layout.recons_remind_pay_question:
            return ReconsRemindPayQuestionBinding.bind(view, component);
        case R.layout.recons_remind_pay_question_item:
            return ReconsRemindPayQuestionItemBinding.bind(view, component);
        // recons_vaccine_add_self_cost_table_item is the last recons_ entry.
        case R.layout.recons_vaccine_add_self_cost_table_item:
            return ReconsVaccineAddSelfCostTableItemBinding.bind(view, component);
        // remind_activity_baby_weight_guess begins with remind_, unlike the remind layouts under
        // pb_ and recons_.
        case R.layout.remind_activity_baby_weight_guess:
            return RemindActivityBabyWeightGuessBinding.bind(view, component);
        // single_choice_selector_item stands alone.
        case R.layout.single_choice_selector_item:
            return SingleChoiceSelectorItemBinding.bind(view, component);
        // A toast layout is bound here like any other; the switch does not care what kind of
        // window the view belongs to.
        case R.layout.toast_music_paly_mode_change:
            return ToastMusicPalyModeChangeBinding.bind(view, component);
        // tools_manage_activity puts activity at the end of its name; the class name follows the
        // same order.
        case R.layout.tools_manage_activity:
            return ToolsManageActivityBinding.bind(view, component);
        // The user_activity_ ids begin: due_date_input, email_login, login, login_type_select and
        // others.
        case R.layout.user_activity_due_date_input:
            return UserActivityDueDateInputBinding.bind(view, component);
        case R.layout.user_activity_email_login:
            return UserActivityEmailLoginBinding.bind(view, component);
        case R.layout.user_activity_login:
            return UserActivityLoginBinding.bind(view, component);
        case R.layout.user_activity_login_type_select:
            return UserActivityLoginTypeSelectBinding.bind(view, component);
        // user_activity_menstrual_setting and user_activity_menstrual_setting_again are separate
        // ids.
        case R.layout.user_activity_menstrual_setting:
            return UserActivityMenstrualSettingBinding.bind(view, component);
        case R.layout.user_activity_menstrual_setting_again:
            return UserActivityMenstrualSettingAgainBinding.bind(view, component);
        // user_activity_phone_bind and user_activity_phone_login differ from
        // recons_activity_bind_phone.
        case R.layout.user_activity_phone_bind:
            return UserActivityPhoneBindBinding.bind(view, component);
        case R.layout.user_activity_phone_login:
            return UserActivityPhoneLoginBinding.bind(view, component);
        // user_activity_status_add_baby and user_activity_status_select are distinct from
        // dialog_status_select.
        case R.layout.user_activity_status_add_baby:
            return UserActivityStatusAddBabyBinding.bind(view, component);
        case R.layout.user_activity_status_select:
            return UserActivityStatusSelectBinding.bind(view, component);
        // user_baby_activity_birth_card, its _result variant and
        // user_baby_activity_card_save_templete are three ids.
        case R.layout.user_baby_activity_birth_card:
            return UserBabyActivityBirthCardBinding.bind(view, component);
        case R.layout.user_baby_activity_birth_card_result:
            return UserBabyActivityBirthCardResultBinding.bind(view, component);
        case R.layout.user_baby_activity_card_save_templete:
            return UserBabyActivityCardSaveTempleteBinding.bind(view, component);
        // The vc_ group begins with vc_baby_science_feed.
        case R.layout.vc_baby_science_feed:
            return VcBabyScienceFeedBinding.bind(view, component);
        // vc_remind_ad and vc_remind_ad_baby are two ids; the shorter name does not catch the
        // longer.
        case R.layout.vc_remind_ad:
            return VcRemindAdBinding.bind(view, component);
        case R.layout.vc_remind_ad_baby:
            return VcRemindAdBabyBinding.bind(view, component);
        // vc_remind_baby_daily_item, vc_remind_baby_daily_notice and vc_remind_daily_notice are
        // three distinct ids.
        case R.layout.vc_remind_baby_daily_item:
            return VcRemindBabyDailyItemBinding.bind(view, component);
        case R.layout.vc_remind_baby_daily_notice:
            return VcRemindBabyDailyNoticeBinding.bind(view, component);
        case R.layout.vc_remind_baby_food:
            return VcRemindBabyFoodBinding.bind(view, component);
        case R.layout.vc_remind_baby_health:
            return VcRemindBabyHealthBinding.bind(view, component);
        case R.layout.vc_remind_baby_hoth:
            return VcRemindBabyHothBinding.bind(view, component);
        case R.layout.vc_remind_baby_knowledge:
            return VcRemindBabyKnowledgeBinding.bind(view, component);
        case R.layout.vc_remind_baby_notice:
            return VcRemindBabyNoticeBinding.bind(view, component);
        // vc_remind_babyswitch joins its words, unlike most vc_remind_baby_ names.
        case R.layout.vc_remind_babyswitch:
            return VcRemindBabyswitchBinding.bind(view, component);
        case R.layout.vc_remind_broadcast:
            return VcRemindBroadcastBinding.bind(view, component);
        // vc_remind_cityserve differs from item_vc_remind_cityserver by its ending.
        case R.layout.vc_remind_cityserve:
            return VcRemindCityserveBinding.bind(view, component);
        case R.layout.vc_remind_daily_notice:
            return VcRemindDailyNoticeBinding.bind(view, component);
        case R.layout.vc_remind_expert:
            return VcRemindExpertBinding.bind(view, component);
        case R.layout.vc_remind_feedback:
            return VcRemindFeedbackBinding.bind(view, component);
        case R.layout.vc_remind_inspection:
            return VcRemindInspectionBinding.bind(view, component);
        // vc_remind_knowledgemixmmtale is used as named.
        case R.layout.vc_remind_knowledgemixmmtale:
            return VcRemindKnowledgemixmmtaleBinding.bind(view, component);
        case R.layout.vc_remind_mmdiscussion:
            return VcRemindMmdiscussionBinding.bind(view, component);
        case R.layout.vc_remind_pay_question:
            return VcRemindPayQuestionBinding.bind(view, component);
        // Last case; an id past this point has matched nothing.
        case R.layout.vc_remind_tool:
            return VcRemindToolBinding.bind(view, component);
        }
        // Fallback for ids with no case, including 0. The caller gets null rather than an
        // exception and must check for it before casting or using the binding.
        return null;
    }

    /**
     * Overload for binding from several root views at once. It returns null for every id and
     * array, so a layout listed in the single-view method still yields null through this path.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Neither argument is read, so a null array or an unknown id behaves exactly like any
        // other input.
        return null;
    }

    /**
     * Resolves a view tag to a layout id for use with getDataBinder. The tags compared here all
     * have the form "layout/<name>_0"; a tag with another suffix, other letter case or extra
     * whitespace fails equals and yields 0. Example: "layout/item_push_0" returns
     * R.layout.item_push, and passing that id to getDataBinder binds ItemPushBinding.
     */
    int getLayoutId(String tag) {
        // Guard placed before hashCode, which would throw NullPointerException on a null tag. A
        // view without a tag therefore maps to 0, the same result as an unknown tag.
        if(tag == null) {
            return 0;
        }
        // Switching on hashCode lets one int comparison pick the candidate branch instead of
        // comparing the tag with every string in turn. Different strings can share a hash, so each
        // branch still confirms with equals. Java rejects duplicate case labels, so a new tag that
        // hashed to an existing label would need its equals check added inside that case.
        switch(tag.hashCode()) {
        // A new entry's label must be the value String.hashCode gives for its exact tag. A wrong
        // label leaves the tag unreachable, since no other branch compares it, and the lookup then
        // returns 0.
        case -2140223208:
            // equals confirms the match after the hash; any other string that merely shares this
            // hash fails here.
            if(tag.equals("layout/user_baby_activity_card_save_templete_0")) {
                return R.layout.user_baby_activity_card_save_templete;
            }
            // break leaves the switch after a failed equals rather than falling into the next
            // case, so control reaches the final return 0.
            break;
        case -2125966715:
            if(tag.equals("layout/vc_remind_baby_notice_0")) {
                return R.layout.vc_remind_baby_notice;
            }
            break;
        case -2123049374:
            if(tag.equals("layout/pb_baby_remind_tool_0")) {
                return R.layout.pb_baby_remind_tool;
            }
            break;
        case -2114178088:
            if(tag.equals("layout/pb_for_preg_type_selector_0")) {
                return R.layout.pb_for_preg_type_selector;
            }
            break;
        case -2100392973:
            if(tag.equals("layout/recons_comment_building_header_0")) {
                return R.layout.recons_comment_building_header;
            }
            break;
        // A tag missing the _0 suffix, such as "layout/activity_addpost", fails equals even if its
        // hash were to match some label, so the result is 0.
        case -2096258553:
            if(tag.equals("layout/activity_addpost_0")) {
                return R.layout.activity_addpost;
            }
            break;
        case -2089959097:
            if(tag.equals("layout/recons_item_post_comment_0")) {
                return R.layout.recons_item_post_comment;
            }
            break;
        case -2084458448:
            if(tag.equals("layout/recons_fragment_mine_post_of_image_0")) {
                return R.layout.recons_fragment_mine_post_of_image;
            }
            break;
        case -2075219705:
            if(tag.equals("layout/recons_item_uni_comment_image_0")) {
                return R.layout.recons_item_uni_comment_image;
            }
            break;
        case -2069664014:
            if(tag.equals("layout/recons_fragment_remind_item_baby_0")) {
                return R.layout.recons_fragment_remind_item_baby;
            }
            break;
        // "layout/pb_for_preg_tip_0" is compared only here, while "layout/pb_for_preg_tip_item_0"
        // is compared in a separate branch. The longer tag never matches this equals, since equals
        // checks every character.
        case -2056301777:
            if(tag.equals("layout/pb_for_preg_tip_0")) {
                return R.layout.pb_for_preg_tip;
            }
            break;
        case -2052963976:
            if(tag.equals("layout/single_choice_selector_item_0")) {
                return R.layout.single_choice_selector_item;
            }
            break;
        // The online_last tag and the online_last_item tag are compared in two separate branches;
        // case order follows the label values, not the names.
        case -2040014048:
            if(tag.equals("layout/kotlin_view_controller_expert_online_last_0")) {
                return R.layout.kotlin_view_controller_expert_online_last;
            }
            break;
        case -2039878913:
            if(tag.equals("layout/activity_physical_detail_0")) {
                return R.layout.activity_physical_detail;
            }
            break;
        // The four recons_feedback_ tags are scattered through the switch because labels follow
        // hash values. A reader looking for related tags should search by name rather than by
        // position.
        case -1991935460:
            if(tag.equals("layout/recons_feedback_left_0")) {
                return R.layout.recons_feedback_left;
            }
            break;
        // This tag spells fetalhistory; "layout/item_fetalhistroy_0" is compared elsewhere and
        // returns a different id.
        case -1983452071:
            if(tag.equals("layout/item_recons_fetalhistory_0")) {
                return R.layout.item_recons_fetalhistory;
            }
            break;
        case -1974170980:
            if(tag.equals("layout/activity_vaccine_self_cost_0")) {
                return R.layout.activity_vaccine_self_cost;
            }
            break;
        case -1949174119:
            if(tag.equals("layout/recons_item_personal_home_0")) {
                return R.layout.recons_item_personal_home;
            }
            break;
        case -1931268590:
            if(tag.equals("layout/pb_baby_remind_post_footer_0")) {
                return R.layout.pb_baby_remind_post_footer;
            }
            break;
        case -1923082072:
            if(tag.equals("layout/vc_remind_cityserve_0")) {
                return R.layout.vc_remind_cityserve;
            }
            break;
        case -1921889432:
            if(tag.equals("layout/user_activity_phone_login_0")) {
                return R.layout.user_activity_phone_login;
            }
            break;
        case -1914374391:
            if(tag.equals("layout/fragment_baby_sleep_record_0")) {
                return R.layout.fragment_baby_sleep_record;
            }
            break;
        case -1900112862:
            if(tag.equals("layout/activity_myhospital_0")) {
                return R.layout.activity_myhospital;
            }
            break;
        case -1891942354:
            if(tag.equals("layout/activity_transfers_0")) {
                return R.layout.activity_transfers;
            }
            break;
        case -1882359690:
            if(tag.equals("layout/recons_activity_bind_account_0")) {
                return R.layout.recons_activity_bind_account;
            }
            break;
        case -1859509374:
            if(tag.equals("layout/vc_remind_knowledgemixmmtale_0")) {
                return R.layout.vc_remind_knowledgemixmmtale;
            }
            break;
        case -1849480536:
            if(tag.equals("layout/fragment_baby_notice_0")) {
                return R.layout.fragment_baby_notice;
            }
            break;
        case -1844529613:
            if(tag.equals("layout/recons_activity_search_0")) {
                return R.layout.recons_activity_search;
            }
            break;
        // Worked path: "layout/activity_add_babydata_0" returns R.layout.activity_add_babydata
        // here, and getDataBinder given that id calls ActivityAddBabydataBinding.bind.
        case -1842014502:
            if(tag.equals("layout/activity_add_babydata_0")) {
                return R.layout.activity_add_babydata;
            }
            break;
        // equals is case-sensitive, so "layout/Item_Praise_0" fails here and the lookup returns 0.
        case -1829882956:
            if(tag.equals("layout/item_praise_0")) {
                return R.layout.item_praise;
            }
            break;
        case -1811023760:
            if(tag.equals("layout/recons_item_search_food_0")) {
                return R.layout.recons_item_search_food;
            }
            break;
        case -1808932455:
            if(tag.equals("layout/recons_empty_post_0")) {
                return R.layout.recons_empty_post;
            }
            break;
        case -1802862650:
            if(tag.equals("layout/fragment_notification_0")) {
                return R.layout.fragment_notification;
            }
            break;
        case -1795574615:
            if(tag.equals("layout/item_inventory_detail_child_0")) {
                return R.layout.item_inventory_detail_child;
            }
            break;
        case -1788004470:
            if(tag.equals("layout/activity_vaccine_table_0")) {
                return R.layout.activity_vaccine_table;
            }
            break;
        case -1779765252:
            if(tag.equals("layout/activity_fetalmovementhint_0")) {
                return R.layout.activity_fetalmovementhint;
            }
            break;
        case -1760607505:
            if(tag.equals("layout/remind_activity_baby_weight_guess_0")) {
                return R.layout.remind_activity_baby_weight_guess;
            }
            break;
        case -1759014046:
            if(tag.equals("layout/recons_feedback_time_0")) {
                return R.layout.recons_feedback_time;
            }
            break;
        case -1741206634:
            if(tag.equals("layout/user_activity_email_login_0")) {
                return R.layout.user_activity_email_login;
            }
            break;
        case -1738930183:
            if(tag.equals("layout/activity_babyheight_0")) {
                return R.layout.activity_babyheight;
            }
            break;
        case -1732205647:
            if(tag.equals("layout/activity_physicallist_0")) {
                return R.layout.activity_physicallist;
            }
            break;
        case -1719951570:
            if(tag.equals("layout/kotlin_view_controller_grid_question_0")) {
                return R.layout.kotlin_view_controller_grid_question;
            }
            break;
        case -1708996683:
            if(tag.equals("layout/kotlin_view_controller_space_0")) {
                return R.layout.kotlin_view_controller_space;
            }
            break;
        case -1705514416:
            if(tag.equals("layout/recons_activity_feedback_0")) {
                return R.layout.recons_activity_feedback;
            }
            break;
        case -1694200335:
            if(tag.equals("layout/baby_item_landmark_0")) {
                return R.layout.baby_item_landmark;
            }
            break;
        // Adjacent labels can be numerically close without any link between the tags; each branch
        // still compares its own full string.
        case -1685157312:
            if(tag.equals("layout/pb_remind_broadcast_0")) {
                return R.layout.pb_remind_broadcast;
            }
            break;
        // Only this branch compares the course type selector tag; its _item variant has its own
        // branch.
        case -1685060220:
            if(tag.equals("layout/kotlin_view_controller_expert_course_type_selector_0")) {
                return R.layout.kotlin_view_controller_expert_course_type_selector;
            }
            break;
        // "layout/recons_fragment_mine_0" returns the base id; the mine_collect, mine_like and
        // mine_post_of_ tags each resolve in their own branches.
        case -1655244227:
            if(tag.equals("layout/recons_fragment_mine_0")) {
                return R.layout.recons_fragment_mine;
            }
            break;
        case -1651571477:
            if(tag.equals("layout/vc_remind_baby_daily_notice_0")) {
                return R.layout.vc_remind_baby_daily_notice;
            }
            break;
        case -1647947357:
            if(tag.equals("layout/activity_prenatallist_0")) {
                return R.layout.activity_prenatallist;
            }
            break;
        case -1645542373:
            if(tag.equals("layout/recons_item_comment_building_0")) {
                return R.layout.recons_item_comment_building;
            }
            break;
        case -1642831941:
            if(tag.equals("layout/vc_remind_pay_question_0")) {
                return R.layout.vc_remind_pay_question;
            }
            break;
        case -1613909040:
            if(tag.equals("layout/kotlin_view_controller_pay_question_0")) {
                return R.layout.kotlin_view_controller_pay_question;
            }
            break;
        case -1609771814:
            if(tag.equals("layout/activity_changenickname_0")) {
                return R.layout.activity_changenickname;
            }
            break;
        case -1600551840:
            if(tag.equals("layout/user_activity_phone_bind_0")) {
                return R.layout.user_activity_phone_bind;
            }
            break;
        case -1600155033:
            if(tag.equals("layout/recons_activity_setting_0")) {
                return R.layout.recons_activity_setting;
            }
            break;
        case -1583629834:
            if(tag.equals("layout/vc_remind_tool_0")) {
                return R.layout.vc_remind_tool;
            }
            break;
        case -1565560961:
            if(tag.equals("layout/recons_remind_expert_0")) {
                return R.layout.recons_remind_expert;
            }
            break;
        case -1562615982:
            if(tag.equals("layout/recons_fragment_search_daily_result_0")) {
                return R.layout.recons_fragment_search_daily_result;
            }
            break;
        case -1558571402:
            if(tag.equals("layout/recons_item_comment_video_0")) {
                return R.layout.recons_item_comment_video;
            }
            break;
        case -1548593012:
            if(tag.equals("layout/activity_vaccinedetail_0")) {
                return R.layout.activity_vaccinedetail;
            }
            break;
        case -1543947625:
            if(tag.equals("layout/recons_circles_list_top_0")) {
                return R.layout.recons_circles_list_top;
            }
            break;
        case -1540039294:
            if(tag.equals("layout/item_inventory_details_parent_0")) {
                return R.layout.item_inventory_details_parent;
            }
            break;
        case -1526728289:
            if(tag.equals("layout/recons_fragment_community_home_0")) {
                return R.layout.recons_fragment_community_home;
            }
            break;
        case -1499986571:
            if(tag.equals("layout/activity_album_0")) {
                return R.layout.activity_album;
            }
            break;
        case -1490044840:
            if(tag.equals("layout/layout_addbaby_0")) {
                return R.layout.layout_addbaby;
            }
            break;
        case -1468459244:
            if(tag.equals("layout/pb_no_baby_card_0")) {
                return R.layout.pb_no_baby_card;
            }
            break;
        case -1463035977:
            if(tag.equals("layout/kotlin_view_controller_expert_item_0")) {
                return R.layout.kotlin_view_controller_expert_item;
            }
            break;
        case -1452549210:
            if(tag.equals("layout/recons_item_search_article_0")) {
                return R.layout.recons_item_search_article;
            }
            break;
        case -1450445650:
            if(tag.equals("layout/activity_baby_notices_0")) {
                return R.layout.activity_baby_notices;
            }
            break;
        case -1422948551:
            if(tag.equals("layout/activity_countpreg_0")) {
                return R.layout.activity_countpreg;
            }
            break;
        case -1412631072:
            if(tag.equals("layout/activity_hcg_record_0")) {
                return R.layout.activity_hcg_record;
            }
            break;
        case -1388278166:
            if(tag.equals("layout/item_mm_discussion_images_detail_0")) {
                return R.layout.item_mm_discussion_images_detail;
            }
            break;
        case -1386803355:
            if(tag.equals("layout/activity_baby_feed_detail_0")) {
                return R.layout.activity_baby_feed_detail;
            }
            break;
        // "layout/item_push_0" matches here. "layout/item_push_section_head_0" is compared only in
        // its own branch, so the shorter tag never catches it.
        case -1384072302:
            if(tag.equals("layout/item_push_0")) {
                return R.layout.item_push;
            }
            break;
        case -1377293149:
            if(tag.equals("layout/recons_activity_mine_post_0")) {
                return R.layout.recons_activity_mine_post;
            }
            break;
        case -1356678981:
            if(tag.equals("layout/recons_item_concern_0")) {
                return R.layout.recons_item_concern;
            }
            break;
        case -1355633855:
            if(tag.equals("layout/recons_post_detail_top_0")) {
                return R.layout.recons_post_detail_top;
            }
            break;
        case -1354853530:
            if(tag.equals("layout/contraction_activity_record_all_0")) {
                return R.layout.contraction_activity_record_all;
            }
            break;
        case -1351258988:
            if(tag.equals("layout/recons_fragment_search_course_result_0")) {
                return R.layout.recons_fragment_search_course_result;
            }
            break;
        case -1344066013:
            if(tag.equals("layout/item_notification_0")) {
                return R.layout.item_notification;
            }
            break;
        case -1343701704:
            if(tag.equals("layout/kotlin_view_controller_expert_course_recommend_item_0")) {
                return R.layout.kotlin_view_controller_expert_course_recommend_item;
            }
            break;
        case -1324982824:
            if(tag.equals("layout/pb_baby_remind_show_feed_0")) {
                return R.layout.pb_baby_remind_show_feed;
            }
            break;
        case -1313426125:
            if(tag.equals("layout/vc_remind_baby_knowledge_0")) {
                return R.layout.vc_remind_baby_knowledge;
            }
            break;
        case -1307778858:
            if(tag.equals("layout/vc_remind_ad_baby_0")) {
                return R.layout.vc_remind_ad_baby;
            }
            break;
        case -1305928075:
            if(tag.equals("layout/recons_activity_caring_tools_0")) {
                return R.layout.recons_activity_caring_tools;
            }
            break;
        case -1289196716:
            if(tag.equals("layout/activity_application_update_0")) {
                return R.layout.activity_application_update;
            }
            break;
        case -1283823768:
            if(tag.equals("layout/recons_fragment_mine_collect_0")) {
                return R.layout.recons_fragment_mine_collect;
            }
            break;
        case -1275266158:
            if(tag.equals("layout/activity_streetddress_0")) {
                return R.layout.activity_streetddress;
            }
            break;
        // item_tool and item_tool_head resolve in separate branches; a tag for one never returns
        // the other's id.
        case -1275212144:
            if(tag.equals("layout/item_tool_0")) {
                return R.layout.item_tool;
            }
            break;
        case -1250264022:
            if(tag.equals("layout/contraction_activity_record_header_0")) {
                return R.layout.contraction_activity_record_header;
            }
            break;
        case -1249146154:
            if(tag.equals("layout/activity_p_health_analysis_0")) {
                return R.layout.activity_p_health_analysis;
            }
            break;
        case -1246066412:
            if(tag.equals("layout/kotlin_view_controller_expert_online_last_item_0")) {
                return R.layout.kotlin_view_controller_expert_online_last_item;
            }
            break;
        case -1235334169:
            if(tag.equals("layout/recons_posts_list_top_0")) {
                return R.layout.recons_posts_list_top;
            }
            break;
        case -1227206218:
            if(tag.equals("layout/activity_milestone_0")) {
                return R.layout.activity_milestone;
            }
            break;
        case -1205429587:
            if(tag.equals("layout/pb_add_baby_0")) {
                return R.layout.pb_add_baby;
            }
            break;
        case -1201047653:
            if(tag.equals("layout/recons_fragment_mine_like_0")) {
                return R.layout.recons_fragment_mine_like;
            }
            break;
        case -1187189047:
            if(tag.equals("layout/activity_weight_history_0")) {
                return R.layout.activity_weight_history;
            }
            break;
        case -1186498842:
            if(tag.equals("layout/vc_remind_baby_daily_item_0")) {
                return R.layout.vc_remind_baby_daily_item;
            }
            break;
        case -1156407431:
            if(tag.equals("layout/recons_empty_extra_0")) {
                return R.layout.recons_empty_extra;
            }
            break;
        case -1079624331:
            if(tag.equals("layout/recons_empty_praise_0")) {
                return R.layout.recons_empty_praise;
            }
            break;
        case -1075905896:
            if(tag.equals("layout/recons_item_daily_remind_sticky_0")) {
                return R.layout.recons_item_daily_remind_sticky;
            }
            break;
        case -1017456099:
            if(tag.equals("layout/activity_diaper_0")) {
                return R.layout.activity_diaper;
            }
            break;
        case -1009038887:
            if(tag.equals("layout/activity_dietaide_0")) {
                return R.layout.activity_dietaide;
            }
            break;
        case -1007462877:
            if(tag.equals("layout/vc_remind_feedback_0")) {
                return R.layout.vc_remind_feedback;
            }
            break;
        case -989326290:
            if(tag.equals("layout/recons_activity_personal_set_0")) {
                return R.layout.recons_activity_personal_set;
            }
            break;
        case -986263507:
            if(tag.equals("layout/activity_mm_discussion_0")) {
                return R.layout.activity_mm_discussion;
            }
            break;
        case -970645395:
            if(tag.equals("layout/pb_baby_remind_pay_question_item_0")) {
                return R.layout.pb_baby_remind_pay_question_item;
            }
            break;
        case -963761617:
            if(tag.equals("layout/recons_fragment_search_post_result_0")) {
                return R.layout.recons_fragment_search_post_result;
            }
            break;
        case -959321995:
            if(tag.equals("layout/fragment_baby_breast_record_0")) {
                return R.layout.fragment_baby_breast_record;
            }
            break;
        case -943309651:
            if(tag.equals("layout/activity_baby_food_0")) {
                return R.layout.activity_baby_food;
            }
            break;
        case -924136053:
            if(tag.equals("layout/vc_remind_baby_food_0")) {
                return R.layout.vc_remind_baby_food;
            }
            break;
        case -912712020:
            if(tag.equals("layout/kotlin_recommend_course_item_0")) {
                return R.layout.kotlin_recommend_course_item;
            }
            break;
        case -910230635:
            if(tag.equals("layout/recons_activity_personal_home_0")) {
                return R.layout.recons_activity_personal_home;
            }
            break;
        case -899768947:
            if(tag.equals("layout/pb_baby_remind_top_0")) {
                return R.layout.pb_baby_remind_top;
            }
            break;
        case -895811631:
            if(tag.equals("layout/new_user_course_free_0")) {
                return R.layout.new_user_course_free;
            }
            break;
        case -888232199:
            if(tag.equals("layout/pb_baby_remind_show_home_record_0")) {
                return R.layout.pb_baby_remind_show_home_record;
            }
            break;
        case -885620571:
            if(tag.equals("layout/activity_baby_food_detail_0")) {
                return R.layout.activity_baby_food_detail;
            }
            break;
        case -882723932:
            if(tag.equals("layout/recons_activity_personal_info_0")) {
                return R.layout.recons_activity_personal_info;
            }
            break;
        case -881237963:
            if(tag.equals("layout/fragment_push_0")) {
                return R.layout.fragment_push;
            }
            break;
        case -866724952:
            if(tag.equals("layout/vc_remind_baby_hoth_0")) {
                return R.layout.vc_remind_baby_hoth;
            }
            break;
        case -858955161:
            if(tag.equals("layout/fragment_mm_discussion_images_detail_0")) {
                return R.layout.fragment_mm_discussion_images_detail;
            }
            break;
        case -846855602:
            if(tag.equals("layout/item_vc_remind_cityserver_0")) {
                return R.layout.item_vc_remind_cityserver;
            }
            break;
        case -836911286:
            if(tag.equals("layout/kotlin_view_controller_tools_0")) {
                return R.layout.kotlin_view_controller_tools;
            }
            break;
        case -825876059:
            if(tag.equals("layout/vc_remind_broadcast_0")) {
                return R.layout.vc_remind_broadcast;
            }
            break;
        case -818653848:
            if(tag.equals("layout/item_vc_remind_mmdiscussion_0")) {
                return R.layout.item_vc_remind_mmdiscussion;
            }
            break;
        case -814704319:
            if(tag.equals("layout/layout_setduedate_0")) {
                return R.layout.layout_setduedate;
            }
            break;
        case -814063550:
            if(tag.equals("layout/recons_remind_pay_question_item_0")) {
                return R.layout.recons_remind_pay_question_item;
            }
            break;
        case -809330625:
            if(tag.equals("layout/fragment_hcg_record_0")) {
                return R.layout.fragment_hcg_record;
            }
            break;
        case -802220595:
            if(tag.equals("layout/recons_item_physicallist_other_0")) {
                return R.layout.recons_item_physicallist_other;
            }
            break;
        case -801645934:
            if(tag.equals("layout/activity_neworeditdiary_0")) {
                return R.layout.activity_neworeditdiary;
            }
            break;
        case -789702693:
            if(tag.equals("layout/user_activity_login_type_select_0")) {
                return R.layout.user_activity_login_type_select;
            }
            break;
        case -778576140:
            if(tag.equals("layout/recons_fragment_posts_list_0")) {
                return R.layout.recons_fragment_posts_list;
            }
            break;
        case -758896519:
            if(tag.equals("layout/user_activity_login_0")) {
                return R.layout.user_activity_login;
            }
            break;
        case -755222319:
            if(tag.equals("layout/tools_manage_activity_0")) {
                return R.layout.tools_manage_activity;
            }
            break;
        case -747298105:
            if(tag.equals("layout/fragment_topicdetail_0")) {
                return R.layout.fragment_topicdetail;
            }
            break;
        case -739788388:
            if(tag.equals("layout/vc_remind_daily_notice_0")) {
                return R.layout.vc_remind_daily_notice;
            }
            break;
        case -739475310:
            if(tag.equals("layout/pb_has_baby_remind_0")) {
                return R.layout.pb_has_baby_remind;
            }
            break;
        case -735141632:
            if(tag.equals("layout/recons_fragment_baby_home_0")) {
                return R.layout.recons_fragment_baby_home;
            }
            break;
        case -719124929:
            if(tag.equals("layout/recons_item_prenatallist_other_0")) {
                return R.layout.recons_item_prenatallist_other;
            }
            break;
        case -701133868:
            if(tag.equals("layout/activity_test_xwebview_0")) {
                return R.layout.activity_test_xwebview;
            }
            break;
        case -686350636:
            if(tag.equals("layout/activity_childbirthoption_0")) {
                return R.layout.activity_childbirthoption;
            }
            break;
        case -673529237:
            if(tag.equals("layout/activity_hospitalshare_0")) {
                return R.layout.activity_hospitalshare;
            }
            break;
        case -672303111:
            if(tag.equals("layout/user_activity_status_select_0")) {
                return R.layout.user_activity_status_select;
            }
            break;
        case -663444505:
            if(tag.equals("layout/activity_music_detail_0")) {
                return R.layout.activity_music_detail;
            }
            break;
        case -660490833:
            if(tag.equals("layout/recons_activity_mine_extra_0")) {
                return R.layout.recons_activity_mine_extra;
            }
            break;
        case -654823895:
            if(tag.equals("layout/recons_loading_state_0")) {
                return R.layout.recons_loading_state;
            }
            break;
        // home_customize is the base tag; its six suffixed tags each resolve in their own
        // branches.
        case -649605095:
            if(tag.equals("layout/home_customize_0")) {
                return R.layout.home_customize;
            }
            break;
        case -633693641:
            if(tag.equals("layout/recons_activity_circle_detail_0")) {
                return R.layout.recons_activity_circle_detail;
            }
            break;
        case -617658879:
            if(tag.equals("layout/recons_fragment_community_0")) {
                return R.layout.recons_fragment_community;
            }
            break;
        case -609235890:
            if(tag.equals("layout/kotlin_view_controller_expert_ads_0")) {
                return R.layout.kotlin_view_controller_expert_ads;
            }
            break;
        case -607435847:
            if(tag.equals("layout/activity_prenatalreport_0")) {
                return R.layout.activity_prenatalreport;
            }
            break;
        case -606848258:
            if(tag.equals("layout/item_water_list_0")) {
                return R.layout.item_water_list;
            }
            break;
        case -589695877:
            if(tag.equals("layout/kotlin_view_controller_expert_vip_0")) {
                return R.layout.kotlin_view_controller_expert_vip;
            }
            break;
        case -582611919:
            if(tag.equals("layout/recons_fragment_search_food_result_0")) {
                return R.layout.recons_fragment_search_food_result;
            }
            break;
        case -579096085:
            if(tag.equals("layout/pb_preg_remind_item_0")) {
                return R.layout.pb_preg_remind_item;
            }
            break;
        case -565454035:
            if(tag.equals("layout/recons_item_mine_like_experience_0")) {
                return R.layout.recons_item_mine_like_experience;
            }
            break;
        case -560116556:
            if(tag.equals("layout/head_mm_discussion_detail_0")) {
                return R.layout.head_mm_discussion_detail;
            }
            break;
        case -549509031:
            if(tag.equals("layout/recons_item_posts_question_0")) {
                return R.layout.recons_item_posts_question;
            }
            break;
        case -533843940:
            if(tag.equals("layout/kotlin_expert_footer_no_more_0")) {
                return R.layout.kotlin_expert_footer_no_more;
            }
            break;
        case -523703031:
            if(tag.equals("layout/vc_remind_baby_health_0")) {
                return R.layout.vc_remind_baby_health;
            }
            break;
        case -518162121:
            if(tag.equals("layout/recons_activity_music_play_page_0")) {
                return R.layout.recons_activity_music_play_page;
            }
            break;
        case -511250176:
            if(tag.equals("layout/pb_baby_remind_post_with_one_image_0")) {
                return R.layout.pb_baby_remind_post_with_one_image;
            }
            break;
        case -499727771:
            if(tag.equals("layout/pb_for_preg_tip_item_0")) {
                return R.layout.pb_for_preg_tip_item;
            }
            break;
        case -478406684:
            if(tag.equals("layout/item_baby_record_0")) {
                return R.layout.item_baby_record;
            }
            break;
        case -475298007:
            if(tag.equals("layout/recons_feedback_right_0")) {
                return R.layout.recons_feedback_right;
            }
            break;
        case -454567194:
            if(tag.equals("layout/activity_mm_discussion_images_detail_0")) {
                return R.layout.activity_mm_discussion_images_detail;
            }
            break;
        case -409744762:
            if(tag.equals("layout/vc_baby_science_feed_0")) {
                return R.layout.vc_baby_science_feed;
            }
            break;
        case -383237590:
            if(tag.equals("layout/recons_activity_home_0")) {
                return R.layout.recons_activity_home;
            }
            break;
        case -378882556:
            if(tag.equals("layout/dialog_baby_select_0")) {
                return R.layout.dialog_baby_select;
            }
            break;
        case -374668421:
            if(tag.equals("layout/recons_activity_card_share_0")) {
                return R.layout.recons_activity_card_share;
            }
            break;
        case -354023774:
            if(tag.equals("layout/activity_inventory_0")) {
                return R.layout.activity_inventory;
            }
            break;
        case -351001209:
            if(tag.equals("layout/head_milestone_0")) {
                return R.layout.head_milestone;
            }
            break;
        case -347230055:
            if(tag.equals("layout/activity_babygrowth_0")) {
                return R.layout.activity_babygrowth;
            }
            break;
        case -346461784:
            if(tag.equals("layout/vc_remind_babyswitch_0")) {
                return R.layout.vc_remind_babyswitch;
            }
            break;
        case -334759555:
            if(tag.equals("layout/popup_comment_report_0")) {
                return R.layout.popup_comment_report;
            }
            break;
        case -307029440:
            if(tag.equals("layout/kotlin_view_controller_header_0")) {
                return R.layout.kotlin_view_controller_header;
            }
            break;
        case -302868441:
            if(tag.equals("layout/recons_item_posts_xxxxxxxxx_0")) {
                return R.layout.recons_item_posts_xxxxxxxxx;
            }
            break;
        case -286555196:
            if(tag.equals("layout/recons_item_search_history_0")) {
                return R.layout.recons_item_search_history;
            }
            break;
        case -272548560:
            if(tag.equals("layout/kotlin_view_controller_expert_course_type_selector_item_0")) {
                return R.layout.kotlin_view_controller_expert_course_type_selector_item;
            }
            break;
        case -254098759:
            if(tag.equals("layout/recons_activity_other_home_0")) {
                return R.layout.recons_activity_other_home;
            }
            break;
        // "layout/activity_login_0" returns this id; "layout/user_activity_login_0" returns a
        // different one in its own branch.
        case -237232145:
            if(tag.equals("layout/activity_login_0")) {
                return R.layout.activity_login;
            }
            break;
        case -234257039:
            if(tag.equals("layout/fragment_reply_0")) {
                return R.layout.fragment_reply;
            }
            break;
        case -221862393:
            if(tag.equals("layout/user_baby_activity_birth_card_result_0")) {
                return R.layout.user_baby_activity_birth_card_result;
            }
            break;
        case -203261547:
            if(tag.equals("layout/recons_fragment_search_article_result_0")) {
                return R.layout.recons_fragment_search_article_result;
            }
            break;
        case -191874811:
            if(tag.equals("layout/kotlin_view_controller_pay_course_0")) {
                return R.layout.kotlin_view_controller_pay_course;
            }
            break;
        case -185914481:
            if(tag.equals("layout/activity_fetalmovementset_0")) {
                return R.layout.activity_fetalmovementset;
            }
            break;
        case -185741752:
            if(tag.equals("layout/dialog_get_new_skill_0")) {
                return R.layout.dialog_get_new_skill;
            }
            break;
        case -181575406:
            if(tag.equals("layout/vc_remind_inspection_0")) {
                return R.layout.vc_remind_inspection;
            }
            break;
        case -165987200:
            if(tag.equals("layout/recons_activity_wechat_cs_0")) {
                return R.layout.recons_activity_wechat_cs;
            }
            break;
        case -165972366:
            if(tag.equals("layout/item_fetalhistroy_0")) {
                return R.layout.item_fetalhistroy;
            }
            break;
        case -158477346:
            if(tag.equals("layout/layout_choicestage_0")) {
                return R.layout.layout_choicestage;
            }
            break;
        case -152988664:
            if(tag.equals("layout/recons_empty_comment_0")) {
                return R.layout.recons_empty_comment;
            }
            break;
        case -140727172:
            if(tag.equals("layout/recons_remind_detail_top_0")) {
                return R.layout.recons_remind_detail_top;
            }
            break;
        case -140132400:
            if(tag.equals("layout/activity_test_scan_0")) {
                return R.layout.activity_test_scan;
            }
            break;
        case -107104224:
            if(tag.equals("layout/home_customize_weight_0")) {
                return R.layout.home_customize_weight;
            }
            break;
        case -99421354:
            if(tag.equals("layout/recons_item_comment_image_0")) {
                return R.layout.recons_item_comment_image;
            }
            break;
        case -97985616:
            if(tag.equals("layout/recons_empty_message_0")) {
                return R.layout.recons_empty_message;
            }
            break;
        case -82122028:
            if(tag.equals("layout/activity_hospitallist_0")) {
                return R.layout.activity_hospitallist;
            }
            break;
        case -74162315:
            if(tag.equals("layout/activity_sleep_record_0")) {
                return R.layout.activity_sleep_record;
            }
            break;
        case -67825715:
            if(tag.equals("layout/activity_message_0")) {
                return R.layout.activity_message;
            }
            break;
        case -57467805:
            if(tag.equals("layout/fragment_inventory_0")) {
                return R.layout.fragment_inventory;
            }
            break;
        case -53119310:
            if(tag.equals("layout/recons_item_daily_remind_0")) {
                return R.layout.recons_item_daily_remind;
            }
            break;
        case -49292563:
            if(tag.equals("layout/activity_baby_feed_record_detail_0")) {
                return R.layout.activity_baby_feed_record_detail;
            }
            break;
        case -45916862:
            if(tag.equals("layout/fragment_baby_height_weight_0")) {
                return R.layout.fragment_baby_height_weight;
            }
            break;
        case -14976986:
            if(tag.equals("layout/recons_fragment_rn_0")) {
                return R.layout.recons_fragment_rn;
            }
            break;
        case -14545505:
            if(tag.equals("layout/recons_activity_comment_building_0")) {
                return R.layout.recons_activity_comment_building;
            }
            break;
        case 16008115:
            if(tag.equals("layout/fragment_reminditem_0")) {
                return R.layout.fragment_reminditem;
            }
            break;
        case 16810042:
            if(tag.equals("layout/activity_calendar_0")) {
                return R.layout.activity_calendar;
            }
            break;
        case 18901454:
            if(tag.equals("layout/item_mine_tool_0")) {
                return R.layout.item_mine_tool;
            }
            break;
        case 20214190:
            if(tag.equals("layout/pb_vc_remind_header_0")) {
                return R.layout.pb_vc_remind_header;
            }
            break;
        case 53036843:
            if(tag.equals("layout/recons_item_uni_comment_0")) {
                return R.layout.recons_item_uni_comment;
            }
            break;
        case 56834238:
            if(tag.equals("layout/item_mmdiscussion_actvivity_0")) {
                return R.layout.item_mmdiscussion_actvivity;
            }
            break;
        case 62606306:
            if(tag.equals("layout/home_customize_check_0")) {
                return R.layout.home_customize_check;
            }
            break;
        case 65844065:
            if(tag.equals("layout/header_home_customize_0")) {
                return R.layout.header_home_customize;
            }
            break;
        case 68640931:
            if(tag.equals("layout/recons_feedback_faq_0")) {
                return R.layout.recons_feedback_faq;
            }
            break;
        case 68683342:
            if(tag.equals("layout/activity_add_milestone_mien_0")) {
                return R.layout.activity_add_milestone_mien;
            }
            break;
        case 70221188:
            if(tag.equals("layout/activity_expertlist_0")) {
                return R.layout.activity_expertlist;
            }
            break;
        case 88052905:
            if(tag.equals("layout/recons_fragment_search_question_result_0")) {
                return R.layout.recons_fragment_search_question_result;
            }
            break;
        case 93179255:
            if(tag.equals("layout/pb_baby_remind_0")) {
                return R.layout.pb_baby_remind;
            }
            break;
        case 140881619:
            if(tag.equals("layout/activity_caringtools_0")) {
                return R.layout.activity_caringtools;
            }
            break;
        case 145289431:
            if(tag.equals("layout/activity_provincecity_0")) {
                return R.layout.activity_provincecity;
            }
            break;
        case 149616030:
            if(tag.equals("layout/dialog_checksuccess_0")) {
                return R.layout.dialog_checksuccess;
            }
            break;
        case 173472393:
            if(tag.equals("layout/home_customize_diaper_0")) {
                return R.layout.home_customize_diaper;
            }
            break;
        case 174946732:
            if(tag.equals("layout/recons_fragment_history_0")) {
                return R.layout.recons_fragment_history;
            }
            break;
        case 181505094:
            if(tag.equals("layout/user_activity_menstrual_setting_0")) {
                return R.layout.user_activity_menstrual_setting;
            }
            break;
        case 209225048:
            if(tag.equals("layout/recons_item_physicallist_next_0")) {
                return R.layout.recons_item_physicallist_next;
            }
            break;
        case 220265765:
            if(tag.equals("layout/activity_mm_discussion_detail_0")) {
                return R.layout.activity_mm_discussion_detail;
            }
            break;
        case 233043331:
            if(tag.equals("layout/activity_p_health_more_detail_0")) {
                return R.layout.activity_p_health_more_detail;
            }
            break;
        case 287773359:
            if(tag.equals("layout/recons_activity_remind_list_0")) {
                return R.layout.recons_activity_remind_list;
            }
            break;
        case 296441973:
            if(tag.equals("layout/recons_activity_circle_sameage_0")) {
                return R.layout.recons_activity_circle_sameage;
            }
            break;
        case 322167639:
            if(tag.equals("layout/pb_no_baby_divider_0")) {
                return R.layout.pb_no_baby_divider;
            }
            break;
        case 328590739:
            if(tag.equals("layout/pb_baby_remind_post_with_multi_image_0")) {
                return R.layout.pb_baby_remind_post_with_multi_image;
            }
            break;
        case 332488085:
            if(tag.equals("layout/kotlin_view_controller_expert_course_item_0")) {
                return R.layout.kotlin_view_controller_expert_course_item;
            }
            break;
        case 336627207:
            if(tag.equals("layout/activity_cameracapture_0")) {
                return R.layout.activity_cameracapture;
            }
            break;
        case 357579671:
            if(tag.equals("layout/fragment_praise_0")) {
                return R.layout.fragment_praise;
            }
            break;
        case 361866841:
            if(tag.equals("layout/recons_empty_uni_0")) {
                return R.layout.recons_empty_uni;
            }
            break;
        case 374908165:
            if(tag.equals("layout/item_milestone_list_0")) {
                return R.layout.item_milestone_list;
            }
            break;
        case 378339878:
            if(tag.equals("layout/activity_weight_main_0")) {
                return R.layout.activity_weight_main;
            }
            break;
        case 386777939:
            if(tag.equals("layout/activity_topiclist_0")) {
                return R.layout.activity_topiclist;
            }
            break;
        case 392306408:
            if(tag.equals("layout/dialog_status_select_0")) {
                return R.layout.dialog_status_select;
            }
            break;
        case 394150834:
            if(tag.equals("layout/activity_raise_0")) {
                return R.layout.activity_raise;
            }
            break;
        case 395921831:
            if(tag.equals("layout/recons_item_mine_post_0")) {
                return R.layout.recons_item_mine_post;
            }
            break;
        case 405391847:
            if(tag.equals("layout/recons_activity_post_detail_0")) {
                return R.layout.recons_activity_post_detail;
            }
            break;
        case 420691076:
            if(tag.equals("layout/contraction_activity_record_0")) {
                return R.layout.contraction_activity_record;
            }
            break;
        case 436860279:
            if(tag.equals("layout/recons_activity_bind_phone_0")) {
                return R.layout.recons_activity_bind_phone;
            }
            break;
        case 441849458:
            if(tag.equals("layout/activity_baby_food_list_0")) {
                return R.layout.activity_baby_food_list;
            }
            break;
        case 444248765:
            if(tag.equals("layout/kotlin_expert_fragment_0")) {
                return R.layout.kotlin_expert_fragment;
            }
            break;
        case 446325809:
            if(tag.equals("layout/home_customize_water_0")) {
                return R.layout.home_customize_water;
            }
            break;
        case 446793446:
            if(tag.equals("layout/recons_new_or_edit_diary_0")) {
                return R.layout.recons_new_or_edit_diary;
            }
            break;
        case 461327032:
            if(tag.equals("layout/pb_baby_remind_show_milestone_0")) {
                return R.layout.pb_baby_remind_show_milestone;
            }
            break;
        case 467975193:
            if(tag.equals("layout/activity_vaccinelist_0")) {
                return R.layout.activity_vaccinelist;
            }
            break;
        case 478652401:
            if(tag.equals("layout/kotlin_view_controller_expert_header_0")) {
                return R.layout.kotlin_view_controller_expert_header;
            }
            break;
        case 503051263:
            if(tag.equals("layout/activity_destinataireinfo_0")) {
                return R.layout.activity_destinataireinfo;
            }
            break;
        case 505965701:
            if(tag.equals("layout/icd_uni_white_bar_0")) {
                return R.layout.icd_uni_white_bar;
            }
            break;
        case 508247091:
            if(tag.equals("layout/recons_community_activity_add_post_0")) {
                return R.layout.recons_community_activity_add_post;
            }
            break;
        case 515168782:
            if(tag.equals("layout/item_llyout_topic_expert_0")) {
                return R.layout.item_llyout_topic_expert;
            }
            break;
        case 516524711:
            if(tag.equals("layout/user_activity_menstrual_setting_again_0")) {
                return R.layout.user_activity_menstrual_setting_again;
            }
            break;
        case 524548088:
            if(tag.equals("layout/fragment_dietaide_0")) {
                return R.layout.fragment_dietaide;
            }
            break;
        case 526533943:
            if(tag.equals("layout/activity_gift_package_success_0")) {
                return R.layout.activity_gift_package_success;
            }
            break;
        case 531276339:
            if(tag.equals("layout/toast_music_paly_mode_change_0")) {
                return R.layout.toast_music_paly_mode_change;
            }
            break;
        case 546740903:
            if(tag.equals("layout/activity_fetalmovementhistroy_0")) {
                return R.layout.activity_fetalmovementhistroy;
            }
            break;
        case 583249153:
            if(tag.equals("layout/vc_remind_ad_0")) {
                return R.layout.vc_remind_ad;
            }
            break;
        case 595136305:
            if(tag.equals("layout/item_tool_head_0")) {
                return R.layout.item_tool_head;
            }
            break;
        case 602036062:
            if(tag.equals("layout/activity_mediaplay_0")) {
                return R.layout.activity_mediaplay;
            }
            break;
        case 608509382:
            if(tag.equals("layout/kotlin_view_controller_grid_question_item_0")) {
                return R.layout.kotlin_view_controller_grid_question_item;
            }
            break;
        case 609294460:
            if(tag.equals("layout/pb_baby_remind_show_milestone_item_0")) {
                return R.layout.pb_baby_remind_show_milestone_item;
            }
            break;
        case 612326634:
            if(tag.equals("layout/pb_baby_remind_ad_baby_0")) {
                return R.layout.pb_baby_remind_ad_baby;
            }
            break;
        case 621299689:
            if(tag.equals("layout/pb_preg_remind_0")) {
                return R.layout.pb_preg_remind;
            }
            break;
        case 621597326:
            if(tag.equals("layout/activity_pushset_0")) {
                return R.layout.activity_pushset;
            }
            break;
        case 621746382:
            if(tag.equals("layout/item_recycler_baby_weight_history_0")) {
                return R.layout.item_recycler_baby_weight_history;
            }
            break;
        case 645072015:
            if(tag.equals("layout/item_fetalhistroy_head_0")) {
                return R.layout.item_fetalhistroy_head;
            }
            break;
        case 693717210:
            if(tag.equals("layout/dialog_gift_package_0")) {
                return R.layout.dialog_gift_package;
            }
            break;
        case 713724306:
            if(tag.equals("layout/activity_myexperience_0")) {
                return R.layout.activity_myexperience;
            }
            break;
        case 715241083:
            if(tag.equals("layout/pb_for_preg_header_0")) {
                return R.layout.pb_for_preg_header;
            }
            break;
        case 737278261:
            if(tag.equals("layout/activity_fetalmovement_0")) {
                return R.layout.activity_fetalmovement;
            }
            break;
        case 756471875:
            if(tag.equals("layout/contraction_activity_illustration_0")) {
                return R.layout.contraction_activity_illustration;
            }
            break;
        case 756927406:
            if(tag.equals("layout/recons_item_posts_0")) {
                return R.layout.recons_item_posts;
            }
            break;
        case 759014103:
            if(tag.equals("layout/home_customize_movement_0")) {
                return R.layout.home_customize_movement;
            }
            break;
        case 760597543:
            if(tag.equals("layout/recons_item_uni_comment_video_0")) {
                return R.layout.recons_item_uni_comment_video;
            }
            break;
        case 763786748:
            if(tag.equals("layout/activity_water_notice_0")) {
                return R.layout.activity_water_notice;
            }
            break;
        case 809727301:
            if(tag.equals("layout/recons_item_mine_collect_0")) {
                return R.layout.recons_item_mine_collect;
            }
            break;
        case 811868676:
            if(tag.equals("layout/recons_activity_music_home_0")) {
                return R.layout.recons_activity_music_home;
            }
            break;
        case 820220368:
            if(tag.equals("layout/pb_baby_remind_baby_card_viewpager_0")) {
                return R.layout.pb_baby_remind_baby_card_viewpager;
            }
            break;
        case 828295661:
            if(tag.equals("layout/recons_fragment_mine_post_of_post_0")) {
                return R.layout.recons_fragment_mine_post_of_post;
            }
            break;
        case 864334742:
            if(tag.equals("layout/activity_prenataldetail_0")) {
                return R.layout.activity_prenataldetail;
            }
            break;
        case 877269270:
            if(tag.equals("layout/user_activity_due_date_input_0")) {
                return R.layout.user_activity_due_date_input;
            }
            break;
        case 881268745:
            if(tag.equals("layout/item_push_section_head_0")) {
                return R.layout.item_push_section_head;
            }
            break;
        case 904421039:
            if(tag.equals("layout/activity_baby_height_weight_record_0")) {
                return R.layout.activity_baby_height_weight_record;
            }
            break;
        case 904642214:
            if(tag.equals("layout/recons_item_prenatallist_next_0")) {
                return R.layout.recons_item_prenatallist_next;
            }
            break;
        case 921037315:
            if(tag.equals("layout/recons_activity_music_list_0")) {
                return R.layout.recons_activity_music_list;
            }
            break;
        case 942848818:
            if(tag.equals("layout/contraction_activity_today_record_item_0")) {
                return R.layout.contraction_activity_today_record_item;
            }
            break;
        case 951041993:
            if(tag.equals("layout/pb_baby_remind_story_image_0")) {
                return R.layout.pb_baby_remind_story_image;
            }
            break;
        case 961554180:
            if(tag.equals("layout/pb_for_preg_calendar_activity_0")) {
                return R.layout.pb_for_preg_calendar_activity;
            }
            break;
        case 972742030:
            if(tag.equals("layout/fragment_mm_discussion_comment_0")) {
                return R.layout.fragment_mm_discussion_comment;
            }
            break;
        case 994620993:
            if(tag.equals("layout/recons_home_tool_item_0")) {
                return R.layout.recons_home_tool_item;
            }
            break;
        case 1005541458:
            if(tag.equals("layout/item_check_0")) {
                return R.layout.item_check;
            }
            break;
        case 1009790349:
            if(tag.equals("layout/pb_baby_remind_mmdiscussions_no_bottom_0")) {
                return R.layout.pb_baby_remind_mmdiscussions_no_bottom;
            }
            break;
        case 1034503484:
            if(tag.equals("layout/mine_tools_head_0")) {
                return R.layout.mine_tools_head;
            }
            break;
        case 1038668938:
            if(tag.equals("layout/item_vc_remind_expert_0")) {
                return R.layout.item_vc_remind_expert;
            }
            break;
        // The tag spells constraction exactly as the getDataBinder case does; changing either
        // spelling alone would break the link between them.
        case 1053223626:
            if(tag.equals("layout/constraction_dialog_tip_0")) {
                return R.layout.constraction_dialog_tip;
            }
            break;
        case 1064199013:
            if(tag.equals("layout/activity_baby_feed_record_0")) {
                return R.layout.activity_baby_feed_record;
            }
            break;
        case 1109666291:
            if(tag.equals("layout/pb_vc_remind_ad_baby_0")) {
                return R.layout.pb_vc_remind_ad_baby;
            }
            break;
        case 1156198978:
            if(tag.equals("layout/popup_content_item_0")) {
                return R.layout.popup_content_item;
            }
            break;
        case 1162558774:
            if(tag.equals("layout/fragment_hcg_record_viewpager_item_0")) {
                return R.layout.fragment_hcg_record_viewpager_item;
            }
            break;
        case 1169334728:
            if(tag.equals("layout/pb_baby_remind_post_with_zero_image_0")) {
                return R.layout.pb_baby_remind_post_with_zero_image;
            }
            break;
        case 1170071767:
            if(tag.equals("layout/user_baby_activity_birth_card_0")) {
                return R.layout.user_baby_activity_birth_card;
            }
            break;
        case 1225554431:
            if(tag.equals("layout/kotlin_view_controller_expert_course_0")) {
                return R.layout.kotlin_view_controller_expert_course;
            }
            break;
        case 1229999481:
            if(tag.equals("layout/recons_item_list_posts_0")) {
                return R.layout.recons_item_list_posts;
            }
            break;
        case 1243402195:
            if(tag.equals("layout/recons_empty_reply_0")) {
                return R.layout.recons_empty_reply;
            }
            break;
        case 1253493935:
            if(tag.equals("layout/activity_post_experience_0")) {
                return R.layout.activity_post_experience;
            }
            break;
        case 1275434483:
            if(tag.equals("layout/activity_inventorydetail_0")) {
                return R.layout.activity_inventorydetail;
            }
            break;
        case 1308145042:
            if(tag.equals("layout/pb_baby_remind_mmdiscussion_0")) {
                return R.layout.pb_baby_remind_mmdiscussion;
            }
            break;
        case 1310508326:
            if(tag.equals("layout/vc_remind_mmdiscussion_0")) {
                return R.layout.vc_remind_mmdiscussion;
            }
            break;
        case 1311897331:
            if(tag.equals("layout/pb_for_preg_remind_0")) {
                return R.layout.pb_for_preg_remind;
            }
            break;
        case 1338007126:
            if(tag.equals("layout/pb_for_preg_type_selector_header_0")) {
                return R.layout.pb_for_preg_type_selector_header;
            }
            break;
        case 1357747636:
            if(tag.equals("layout/item_reply_0")) {
                return R.layout.item_reply;
            }
            break;
        case 1371103650:
            if(tag.equals("layout/recons_activity_remind_detail_0")) {
                return R.layout.recons_activity_remind_detail;
            }
            break;
        case 1372853169:
            if(tag.equals("layout/user_activity_status_add_baby_0")) {
                return R.layout.user_activity_status_add_baby;
            }
            break;
        case 1383624729:
            if(tag.equals("layout/pb_mine_baby_manager_0")) {
                return R.layout.pb_mine_baby_manager;
            }
            break;
        case 1393095167:
            if(tag.equals("layout/recons_fragment_mine_post_of_reply_0")) {
                return R.layout.recons_fragment_mine_post_of_reply;
            }
            break;
        case 1401955659:
            if(tag.equals("layout/activity_p_health_detail_0")) {
                return R.layout.activity_p_health_detail;
            }
            break;
        case 1434389769:
            if(tag.equals("layout/activity_myalbum_0")) {
                return R.layout.activity_myalbum;
            }
            break;
        case 1445243108:
            if(tag.equals("layout/recons_fragment_circles_list_0")) {
                return R.layout.recons_fragment_circles_list;
            }
            break;
        case 1451770600:
            if(tag.equals("layout/home_baby_customize_header_0")) {
                return R.layout.home_baby_customize_header;
            }
            break;
        case 1457006344:
            if(tag.equals("layout/item_recons_fetalhistory_head_0")) {
                return R.layout.item_recons_fetalhistory_head;
            }
            break;
        case 1470610310:
            if(tag.equals("layout/home_customize_feed_0")) {
                return R.layout.home_customize_feed;
            }
            break;
        case 1474752413:
            if(tag.equals("layout/fragment_hcg_add_record_0")) {
                return R.layout.fragment_hcg_add_record;
            }
            break;
        case 1476287422:
            if(tag.equals("layout/pb_remind_0")) {
                return R.layout.pb_remind;
            }
            break;
        case 1495369017:
            if(tag.equals("layout/recons_community_add_post_item_0")) {
                return R.layout.recons_community_add_post_item;
            }
            break;
        case 1497651420:
            if(tag.equals("layout/activity_baby_weight_history_0")) {
                return R.layout.activity_baby_weight_history;
            }
            break;
        case 1521219585:
            if(tag.equals("layout/fragment_little_album_0")) {
                return R.layout.fragment_little_album;
            }
            break;
        case 1529610504:
            if(tag.equals("layout/recons_item_mine_like_remind_0")) {
                return R.layout.recons_item_mine_like_remind;
            }
            break;
        case 1531160990:
            if(tag.equals("layout/pb_baby_remind_show_topics_0")) {
                return R.layout.pb_baby_remind_show_topics;
            }
            break;
        case 1542500913:
            if(tag.equals("layout/fragment_baby_fecal_record_0")) {
                return R.layout.fragment_baby_fecal_record;
            }
            break;
        case 1543062564:
            if(tag.equals("layout/activity_allbabyheight_0")) {
                return R.layout.activity_allbabyheight;
            }
            break;
        case 1550397017:
            if(tag.equals("layout/fragment_calendar_0")) {
                return R.layout.fragment_calendar;
            }
            break;
        case 1558363913:
            if(tag.equals("layout/activity_milestone_list_0")) {
                return R.layout.activity_milestone_list;
            }
            break;
        case 1566193958:
            if(tag.equals("layout/fragment_feeder_0")) {
                return R.layout.fragment_feeder;
            }
            break;
        case 1569638122:
            if(tag.equals("layout/popup_comment_op_0")) {
                return R.layout.popup_comment_op;
            }
            break;
        case 1627161789:
            if(tag.equals("layout/activity_xwebview_0")) {
                return R.layout.activity_xwebview;
            }
            break;
        case 1657544401:
            if(tag.equals("layout/pb_baby_remind_baby_card_0")) {
                return R.layout.pb_baby_remind_baby_card;
            }
            break;
        case 1683665666:
            if(tag.equals("layout/home_baby_customize_height_0")) {
                return R.layout.home_baby_customize_height;
            }
            break;
        case 1691822006:
            if(tag.equals("layout/recons_item_mine_image_0")) {
                return R.layout.recons_item_mine_image;
            }
            break;
        case 1701049393:
            if(tag.equals("layout/recons_fragment_remind_home_0")) {
                return R.layout.recons_fragment_remind_home;
            }
            break;
        case 1726187834:
            if(tag.equals("layout/recons_item_mine_comment_0")) {
                return R.layout.recons_item_mine_comment;
            }
            break;
        case 1731472310:
            if(tag.equals("layout/recons_activity_fetalmovementhistroy_0")) {
                return R.layout.recons_activity_fetalmovementhistroy;
            }
            break;
        case 1734065509:
            if(tag.equals("layout/recons_fragment_remind_item_0")) {
                return R.layout.recons_fragment_remind_item;
            }
            break;
        case 1750441920:
            if(tag.equals("layout/item_mmdiscussion_0")) {
                return R.layout.item_mmdiscussion;
            }
            break;
        case 1787360167:
            if(tag.equals("layout/layout_babycard_0")) {
                return R.layout.layout_babycard;
            }
            break;
        case 1794186606:
            if(tag.equals("layout/fragment_mm_discussion_0")) {
                return R.layout.fragment_mm_discussion;
            }
            break;
        case 1816339236:
            if(tag.equals("layout/recons_empty_notification_0")) {
                return R.layout.recons_empty_notification;
            }
            break;
        case 1820906599:
            if(tag.equals("layout/activity_recons_vaccinedetail_0")) {
                return R.layout.activity_recons_vaccinedetail;
            }
            break;
        case 1835181608:
            if(tag.equals("layout/fragment_breast_0")) {
                return R.layout.fragment_breast;
            }
            break;
        case 1850719416:
            if(tag.equals("layout/recons_fragment_concern_0")) {
                return R.layout.recons_fragment_concern;
            }
            break;
        case 1852971496:
            if(tag.equals("layout/fragment_milestone_list_0")) {
                return R.layout.fragment_milestone_list;
            }
            break;
        case 1880953804:
            if(tag.equals("layout/activity_addpregnancyphoto_0")) {
                return R.layout.activity_addpregnancyphoto;
            }
            break;
        case 1893165768:
            if(tag.equals("layout/vc_remind_expert_0")) {
                return R.layout.vc_remind_expert;
            }
            break;
        case 1897811363:
            if(tag.equals("layout/pb_baby_remind_mmdiscussions_0")) {
                return R.layout.pb_baby_remind_mmdiscussions;
            }
            break;
        case 1906097323:
            if(tag.equals("layout/item_baby_notice_0")) {
                return R.layout.item_baby_notice;
            }
            break;
        case 1928913617:
            if(tag.equals("layout/activity_calendar_check_item_0")) {
                return R.layout.activity_calendar_check_item;
            }
            break;
        case 1929907794:
            if(tag.equals("layout/recons_vaccine_add_self_cost_table_item_0")) {
                return R.layout.recons_vaccine_add_self_cost_table_item;
            }
            break;
        case 1962010138:
            if(tag.equals("layout/community_post_detail_recycler_item_0")) {
                return R.layout.community_post_detail_recycler_item;
            }
            break;
        case 1968036660:
            if(tag.equals("layout/recons_fragment_mine_post_of_comment_0")) {
                return R.layout.recons_fragment_mine_post_of_comment;
            }
            break;
        case 1980016222:
            if(tag.equals("layout/item_little_album_0")) {
                return R.layout.item_little_album;
            }
            break;
        case 2003681074:
            if(tag.equals("layout/recons_remind_pay_question_0")) {
                return R.layout.recons_remind_pay_question;
            }
            break;
        case 2016302014:
            if(tag.equals("layout/activity_weight_record_0")) {
                return R.layout.activity_weight_record;
            }
            break;
        case 2025224518:
            if(tag.equals("layout/activity_topicdetail_0")) {
                return R.layout.activity_topicdetail;
            }
            break;
        case 2052512863:
            if(tag.equals("layout/activity_home_customize_0")) {
                return R.layout.activity_home_customize;
            }
            break;
        case 2078676170:
            if(tag.equals("layout/item_baby_record_header_0")) {
                return R.layout.item_baby_record_header;
            }
            break;
        case 2112159325:
            if(tag.equals("layout/activity_potbellied_movie_0")) {
                return R.layout.activity_potbellied_movie;
            }
            break;
        case 2121948477:
            if(tag.equals("layout/pb_fragment_remind_0")) {
                return R.layout.pb_fragment_remind;
            }
            break;
        // Last branch; any tag that has not returned by this point continues to the fallback
        // below.
        case 2123237249:
            if(tag.equals("layout/kotlin_recommend_question_item_0")) {
                return R.layout.kotlin_recommend_question_item;
            }
            break;
        }
        // Fallback for unmatched tags. Android never uses 0 as a resource id, so getDataBinder
        // finds no case for it and returns null.
        return 0;
    }

    /**
     * Turns an integer id into a field name by position in InnerBrLookup.sKeys. The array has 90
     * entries, so valid ids run from 0 to 89 and anything outside gives null.
     */
    String convertBrIdToString(int localId) {
        // The || short-circuits, so a negative id returns null before the array is indexed.
        // Examples: 0 gives "_all", 3 gives "baby", 89 gives "waterItem", -1 and 90 give null.
        return localId < 0 || localId >= InnerBrLookup.sKeys.length?null:InnerBrLookup.sKeys[localId];
    }

    /**
     * Static nested holder class. Java initialises it on first use, so the array is built only
     * when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * The entries are in ascending String order with "_all" first. Lookup is purely
         * positional, so inserting or removing a name shifts every later index and changes the
         * name returned for each of those ids.
         */
        static String[] sKeys = new String[]{"_all", "adEntities", "ads", "baby", "babyDailyItem", "babyFood", "babyHelper", "babyHoth", "babyItem", "babyKnowledge", "babyNotice", "babySwitch", "broadcasts", "callback", "card", "check", "checkItem", "cityServe", "cityServes", "comment", "commentShare", "completedBaby", "count", "course", "dailyNotice", "data", "debug", "discussion", "discussionDetail", "discussions", "entity", "expert", "feedbackFaq", "feedbackLeft", "feedbackRight", "feedbackTime", "handler", "icon", "image", "imageWrap", "inspection", "isBorn", "item", "locationProviderHelper", "milestone", "milestoneBrief", "mineCollect", "mineComment", "mineImage", "mineLike", "mineLikeOfR", "minePost", "name", "notice", "notificationItem", "obj", "op", "payQuestion", "payQuestionItem", "personal", "physicalListItem", "post", "postBase", "postWithMultiImage", "postWithOneImage", "postWithZeroImage", "praiseItem", "prenatalListEntity", "pushItem", "quoteAuthor", "quoteTitle", "refresh", "remind", "reply", "replyItem", "resource", "searchLater", "searchPre", "sticky", "title", "tools", "top", "topic", "topicBrief", "topicExpert", "topicExperts", "uniComment", "user", "waterEntity", "waterItem"};
    }
}
