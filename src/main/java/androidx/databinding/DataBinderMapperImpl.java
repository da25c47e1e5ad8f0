/*
 * Builds three lookup tables when constructed, keyed by layout resource id and by view tag, and
 * answers the data-binding runtime's queries from them. The constructor calls add once per layout,
 * so each binder factory is written together with its expected root tag and its reverse tag-to-id
 * entry. getDataBinder checks that the root view carries the tag recorded for its layout before
 * calling the factory, and getLayoutId maps a tag back to its id. The maps are written only during
 * construction and only read afterwards, so the lookups need no call order beyond creating the
 * instance.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiFunction;

import io.psychology.consult.R;
import io.psychology.consult.databinding.*;

/**
 * What the data-binding compiler would generate: maps each data-binding layout of the app to its
 * BindingImpl. The runtime (DataBindingUtil) loads this class by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * One factory per layout id. Each factory takes the component and the layout's root view and
     * returns a new binding. A missing key is how getDataBinder recognises a layout it does not
     * handle.
     */
    private final HashMap<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> binders = new HashMap<>();
    /**
     * Expected root tag per layout id, for example R.layout.activity_login maps to
     * "layout/activity_login_0". getDataBinder compares the view's tag against this value.
     */
    private final HashMap<Integer, String> tags = new HashMap<>();
    /**
     * Inverse of tags, mapping a tag string back to its layout id, and read by getLayoutId.
     * Because add writes both maps together, every key of one map appears as a value of the other.
     */
    private final HashMap<String, Integer> layoutIds = new HashMap<>();

    /**
     * Registers one layout in all three maps. The name must give the tag the inflated root view
     * carries, or getDataBinder rejects that view. Calling add again with the same id or name
     * replaces the earlier value for that key, because HashMap.put overwrites.
     */
    private void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
        binders.put(layoutId, binder);
        // The tag follows the data-binding root tag form "layout/<name>_0", so "activity_about" is
        // stored as "layout/activity_about_0".
        tags.put(layoutId, "layout/" + name + "_0");
        layoutIds.put("layout/" + name + "_0", layoutId);
    }

    /**
     * Fills the maps once per instance, with one add call per data-binding layout. A layout left
     * out here makes getDataBinder return null for its id. The order of calls matters only where
     * an id or name repeats, since the later add wins.
     */
    public DataBinderMapperImpl() {
        add(R.layout.activity_about, "activity_about", ActivityAboutBindingImpl::new);
        add(R.layout.activity_agreement_and_terms, "activity_agreement_and_terms", ActivityAgreementAndTermsBindingImpl::new);
        add(R.layout.activity_audio, "activity_audio", ActivityAudioBindingImpl::new);
        add(R.layout.activity_change_nick_name, "activity_change_nick_name", ActivityChangeNickNameBindingImpl::new);
        add(R.layout.activity_change_sex, "activity_change_sex", ActivityChangeSexBindingImpl::new);
        add(R.layout.activity_chat, "activity_chat", ActivityChatBindingImpl::new);
        add(R.layout.activity_consult_home, "activity_consult_home", ActivityConsultHomeBindingImpl::new);
        add(R.layout.activity_consult_info, "activity_consult_info", ActivityConsultInfoBindingImpl::new);
        add(R.layout.activity_consult_order_list, "activity_consult_order_list", ActivityConsultOrderListBindingImpl::new);
        add(R.layout.activity_consult_question, "activity_consult_question", ActivityConsultQuestionBindingImpl::new);
        add(R.layout.activity_consult_result, "activity_consult_result", ActivityConsultResultBindingImpl::new);
        add(R.layout.activity_consult_search, "activity_consult_search", ActivityConsultSearchBindingImpl::new);
        add(R.layout.activity_consultant_arrange_list, "activity_consultant_arrange_list", ActivityConsultantArrangeListBindingImpl::new);
        add(R.layout.activity_consultant_evaluate, "activity_consultant_evaluate", ActivityConsultantEvaluateBindingImpl::new);
        add(R.layout.activity_consultant_info, "activity_consultant_info", ActivityConsultantInfoBindingImpl::new);
        add(R.layout.activity_consultant_main, "activity_consultant_main", ActivityConsultantMainBindingImpl::new);
        add(R.layout.activity_consultant_order_detail, "activity_consultant_order_detail", ActivityConsultantOrderDetailBindingImpl::new);
        add(R.layout.activity_consultant_order_evaluate, "activity_consultant_order_evaluate", ActivityConsultantOrderEvaluateBindingImpl::new);
        add(R.layout.activity_consultant_price_set, "activity_consultant_price_set", ActivityConsultantPriceSetBindingImpl::new);
        add(R.layout.activity_consultant_psychologcial_evaluation_result, "activity_consultant_psychologcial_evaluation_result", ActivityConsultantPsychologcialEvaluationResultBindingImpl::new);
        add(R.layout.activity_consultant_q_a, "activity_consultant_q_a", ActivityConsultantQABindingImpl::new);
        add(R.layout.activity_consultant_q_a_answer, "activity_consultant_q_a_answer", ActivityConsultantQAAnswerBindingImpl::new);
        add(R.layout.activity_consultant_q_a_detail, "activity_consultant_q_a_detail", ActivityConsultantQADetailBindingImpl::new);
        add(R.layout.activity_consultant_q_a_record, "activity_consultant_q_a_record", ActivityConsultantQARecordBindingImpl::new);
        add(R.layout.activity_consultant_q_a_record_list, "activity_consultant_q_a_record_list", ActivityConsultantQARecordListBindingImpl::new);
        add(R.layout.activity_consultant_qingting, "activity_consultant_qingting", ActivityConsultantQingtingBindingImpl::new);
        add(R.layout.activity_consultant_schedule_show, "activity_consultant_schedule_show", ActivityConsultantScheduleShowBindingImpl::new);
        add(R.layout.activity_cozy_tip, "activity_cozy_tip", ActivityCozyTipBindingImpl::new);
        add(R.layout.activity_knowledge, "activity_knowledge", ActivityKnowledgeBindingImpl::new);
        add(R.layout.activity_launcher, "activity_launcher", ActivityLauncherBindingImpl::new);
        add(R.layout.activity_login, "activity_login", ActivityLoginBindingImpl::new);
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        add(R.layout.activity_message_detail, "activity_message_detail", ActivityMessageDetailBindingImpl::new);
        add(R.layout.activity_mine, "activity_mine", ActivityMineBindingImpl::new);
        add(R.layout.activity_mine_set, "activity_mine_set", ActivityMineSetBindingImpl::new);
        add(R.layout.activity_my_evaluation, "activity_my_evaluation", ActivityMyEvaluationBindingImpl::new);
        add(R.layout.activity_order_create, "activity_order_create", ActivityOrderCreateBindingImpl::new);
        add(R.layout.activity_order_detail, "activity_order_detail", ActivityOrderDetailBindingImpl::new);
        add(R.layout.activity_order_detail_qa, "activity_order_detail_qa", ActivityOrderDetailQaBindingImpl::new);
        add(R.layout.activity_order_detail_qt, "activity_order_detail_qt", ActivityOrderDetailQtBindingImpl::new);
        add(R.layout.activity_order_evaluate, "activity_order_evaluate", ActivityOrderEvaluateBindingImpl::new);
        add(R.layout.activity_order_pay_result, "activity_order_pay_result", ActivityOrderPayResultBindingImpl::new);
        add(R.layout.activity_order_qt_evaluate, "activity_order_qt_evaluate", ActivityOrderQtEvaluateBindingImpl::new);
        add(R.layout.activity_pic_show, "activity_pic_show", ActivityPicShowBindingImpl::new);
        add(R.layout.activity_pics_show, "activity_pics_show", ActivityPicsShowBindingImpl::new);
        add(R.layout.activity_pw_forget, "activity_pw_forget", ActivityPwForgetBindingImpl::new);
        add(R.layout.activity_pw_set, "activity_pw_set", ActivityPwSetBindingImpl::new);
        add(R.layout.activity_q_a, "activity_q_a", ActivityQABindingImpl::new);
        add(R.layout.activity_q_a_detail_content, "activity_q_a_detail_content", ActivityQADetailContentBindingImpl::new);
        add(R.layout.activity_q_a_drafts_list, "activity_q_a_drafts_list", ActivityQADraftsListBindingImpl::new);
        add(R.layout.activity_q_a_issue_release, "activity_q_a_issue_release", ActivityQAIssueReleaseBindingImpl::new);
        add(R.layout.activity_q_a_record, "activity_q_a_record", ActivityQARecordBindingImpl::new);
        add(R.layout.activity_q_a_record_list, "activity_q_a_record_list", ActivityQARecordListBindingImpl::new);
        add(R.layout.activity_qa_type_select, "activity_qa_type_select", ActivityQaTypeSelectBindingImpl::new);
        add(R.layout.activity_qingting, "activity_qingting", ActivityQingtingBindingImpl::new);
        add(R.layout.activity_qingting_coupon, "activity_qingting_coupon", ActivityQingtingCouponBindingImpl::new);
        add(R.layout.activity_qingting_coupon_history, "activity_qingting_coupon_history", ActivityQingtingCouponHistoryBindingImpl::new);
        add(R.layout.activity_qingting_order_create, "activity_qingting_order_create", ActivityQingtingOrderCreateBindingImpl::new);
        add(R.layout.activity_register, "activity_register", ActivityRegisterBindingImpl::new);
        add(R.layout.activity_retrieve_account_number, "activity_retrieve_account_number", ActivityRetrieveAccountNumberBindingImpl::new);
        add(R.layout.activity_salary_detail, "activity_salary_detail", ActivitySalaryDetailBindingImpl::new);
        add(R.layout.activity_salary_list, "activity_salary_list", ActivitySalaryListBindingImpl::new);
        add(R.layout.activity_upload_info, "activity_upload_info", ActivityUploadInfoBindingImpl::new);
        add(R.layout.activity_upload_start, "activity_upload_start", ActivityUploadStartBindingImpl::new);
        add(R.layout.activity_video, "activity_video", ActivityAudioBindingImpl::new);
        add(R.layout.activity_web, "activity_web", ActivityWebBindingImpl::new);
        add(R.layout.activity_y_cure_info, "activity_y_cure_info", ActivityYCureInfoBindingImpl::new);
        add(R.layout.activity_y_cure_list, "activity_y_cure_list", ActivityYCureListBindingImpl::new);
        add(R.layout.activity_y_cure_room, "activity_y_cure_room", ActivityYCureRoomBindingImpl::new);
        add(R.layout.activity_y_cure_search_list, "activity_y_cure_search_list", ActivityYCureSearchListBindingImpl::new);
        add(R.layout.dialog_account_cancel, "dialog_account_cancel", DialogAccountCancelBindingImpl::new);
        add(R.layout.dialog_appeal_info, "dialog_appeal_info", DialogAppealInfoBindingImpl::new);
        add(R.layout.dialog_apply_order, "dialog_apply_order", DialogApplyOrderBindingImpl::new);
        add(R.layout.dialog_before_consultation_cancel_consultant, "dialog_before_consultation_cancel_consultant", DialogBeforeConsultationCancelConsultantBindingImpl::new);
        add(R.layout.dialog_bottom_share, "dialog_bottom_share", DialogBottomShareBindingImpl::new);
        add(R.layout.dialog_bottom_tip, "dialog_bottom_tip", DialogBottomTipBindingImpl::new);
        add(R.layout.dialog_cancel_consult, "dialog_cancel_consult", DialogCancelConsultBindingImpl::new);
        add(R.layout.dialog_cancel_order, "dialog_cancel_order", DialogCancelOrderBindingImpl::new);
        add(R.layout.dialog_center_tip, "dialog_center_tip", DialogCenterTipBindingImpl::new);
        add(R.layout.dialog_center_tip2, "dialog_center_tip2", DialogCenterTip2BindingImpl::new);
        add(R.layout.dialog_change_avatar, "dialog_change_avatar", DialogChangeAvatarBindingImpl::new);
        add(R.layout.dialog_confirm, "dialog_confirm", DialogConfirmBindingImpl::new);
        add(R.layout.dialog_consult, "dialog_consult", DialogConsultBindingImpl::new);
        add(R.layout.dialog_consult_refuse, "dialog_consult_refuse", DialogConsultRefuseBindingImpl::new);
        add(R.layout.dialog_consult_voice, "dialog_consult_voice", DialogConsultVoiceBindingImpl::new);
        add(R.layout.dialog_consultant_calendar, "dialog_consultant_calendar", DialogConsultantCalendarBindingImpl::new);
        add(R.layout.dialog_consultant_schedule_set, "dialog_consultant_schedule_set", DialogConsultantScheduleSetBindingImpl::new);
        add(R.layout.dialog_edit_detail, "dialog_edit_detail", DialogEditDetailBindingImpl::new);
        add(R.layout.dialog_error_tip, "dialog_error_tip", DialogErrorTipBindingImpl::new);
        add(R.layout.dialog_finish_consult, "dialog_finish_consult", DialogFinishConsultBindingImpl::new);
        add(R.layout.dialog_home_qingting, "dialog_home_qingting", DialogHomeQingtingBindingImpl::new);
        add(R.layout.dialog_launcher_tip, "dialog_launcher_tip", DialogLauncherTipBindingImpl::new);
        add(R.layout.dialog_mate_consult, "dialog_mate_consult", DialogMateConsultBindingImpl::new);
        add(R.layout.dialog_mate_consultant, "dialog_mate_consultant", DialogMateConsultantBindingImpl::new);
        add(R.layout.dialog_not_set_tip, "dialog_not_set_tip", DialogNotSetTipBindingImpl::new);
        add(R.layout.dialog_order_evaluate_tip, "dialog_order_evaluate_tip", DialogOrderEvaluateTipBindingImpl::new);
        add(R.layout.dialog_order_return_tip, "dialog_order_return_tip", DialogOrderReturnTipBindingImpl::new);
        add(R.layout.dialog_payment_type_bottom, "dialog_payment_type_bottom", DialogPaymentTypeBottomBindingImpl::new);
        add(R.layout.dialog_qa_payment_type_bottom, "dialog_qa_payment_type_bottom", DialogQaPaymentTypeBottomBindingImpl::new);
        add(R.layout.dialog_select_role, "dialog_select_role", DialogSelectRoleBindingImpl::new);
        add(R.layout.dialog_time_range_pickerview, "dialog_time_range_pickerview", DialogTimeRangePickerviewBindingImpl::new);
        add(R.layout.dialog_write_off_qr, "dialog_write_off_qr", DialogWriteOffQrBindingImpl::new);
        add(R.layout.fragment_consult_question, "fragment_consult_question", FragmentConsultQuestionBindingImpl::new);
        add(R.layout.fragment_consultant_arrange_list, "fragment_consultant_arrange_list", FragmentConsultantArrangeListBindingImpl::new);
        add(R.layout.fragment_consultant_order_list, "fragment_consultant_order_list", FragmentConsultantOrderListBindingImpl::new);
        add(R.layout.fragment_forget_pw1, "fragment_forget_pw1", FragmentForgetPw1BindingImpl::new);
        add(R.layout.fragment_forget_pw2, "fragment_forget_pw2", FragmentForgetPw2BindingImpl::new);
        add(R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl::new);
        add(R.layout.fragment_home_tab_list, "fragment_home_tab_list", FragmentHomeTabListBindingImpl::new);
        add(R.layout.fragment_message, "fragment_message", FragmentMessageBindingImpl::new);
        add(R.layout.fragment_mine, "fragment_mine", FragmentMineBindingImpl::new);
        add(R.layout.fragment_order_list, "fragment_order_list", FragmentOrderListBindingImpl::new);
        add(R.layout.fragment_pics_show, "fragment_pics_show", FragmentPicsShowBindingImpl::new);
        add(R.layout.fragment_schedule, "fragment_schedule", FragmentScheduleBindingImpl::new);
        add(R.layout.fragment_schedule_list, "fragment_schedule_list", FragmentScheduleListBindingImpl::new);
    }

    /**
     * Looks up the factory first. A null result means the layout is not registered, and returning
     * early also keeps tags.get from being read for an id that has no entry.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> binder = binders.get(layoutId);
        if (binder == null) {
            return null;
        }
        // The root view's tag must be present and equal to the tag stored by add. For example, a
        // root of activity_chat tagged "layout/activity_chat_0" matches
        // tags.get(R.layout.activity_chat) and passes both checks.
        Object tag = view.getTag();
        // A view with no tag cannot be matched to its layout, so this case throws instead of
        // returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // equals is called on the stored String, so another layout's tag or a tag of any
        // non-String type fails. The message then names both the expected and the received tag.
        if (!tags.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + tags.get(layoutId) + " is invalid. Received: " + tag);
        }
        // Builds a new binding for this view on every call, through the constructor reference that
        // add registered.
        return binder.apply(component, view);
    }

    /**
     * The multi-root overload returns null for every layout id, whatever views are passed.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a <merge> root.
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout id, with 0 as the not-found value.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is handled here instead of being passed to get. Any tag that add never wrote,
        // such as "layout/unknown_0", also yields null.
        Integer id = tag == null ? null : layoutIds.get(tag);
        // Unboxes the found id and turns null into 0. So "layout/activity_main_0" returns
        // R.layout.activity_main, and any unknown tag returns 0.
        return id == null ? 0 : id;
    }

    /**
     * Maps a BR id to its name: id 0 gives "_all", and every other id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables: BR holds only _all.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Names no other mapper as a dependency. Each call builds a new empty list, so a caller that
     * changes the list affects nothing here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}
