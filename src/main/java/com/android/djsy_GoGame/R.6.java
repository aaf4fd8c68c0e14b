package com.android.djsy_GoGame;

public final class R
{

	/**
	 * string属性ID对象
	 */
	public final static class string
	{
		
		public final static int		nd3_tips						= 2131232023;	
		public final static int		nd3_search_input_tips						= 2131232024;			
		public final static int		nd3_normal_search_friend_title					= 2131231595;

		public final static int		nd3_ta_friend_title					= 2131231593;
		public final static int		nd3_ta_friend_title_1               = 2131231594;
		public final static int		nd3_normal_search_friend_title_1			= 2131231596;			
		public final static int		nd3_normal_search_friend_title_2			= 2131231597;	
		public final static int		nd3_ta_app_title								= 2131231610;			
		public final static int		nd3_ta_app_title_1								= 2131231611;		
		public final static int		nd3_normal_search_friend_btn_txt				= 2131231608;			
		public final static int		nd3_search_friend_no_data_txt				= 2131231609;
		public final static int     nd3_use_other_account                 = 2131231662;
		
		public final static int		nd3_no_fangle_tip					            = 2131231601;
		public final static int		nd3_no_rank_current			                     = 2131231600;
		public final static int	    nd3_no_constrait_tip					         = 2131231602;
		public final static int	    nd3_no_may_known_person_tip			         = 2131231589;
		public final static int	    nd3_no_who_play_tip			                 = 2131231590;
		public final static int	    nd3_no_myfriend_tip			                 = 2131231591;

		public final static int		nd3_no_my_friend				                 = 2131231603;
		public final static int		nd3_no_invite_91_friend					     = 2131231604;
		public final static int		nd3_no_invite_sina_friend					 = 2131231605;

		public final static int		nd3_no_user_info_tip			          		 = 2131231606;
		
		public final static int		nd3_no_message_tip								 = 2131231607;
		
		public final static int		nd3_no_ta_friend_tip							 = 2131231642;		
		public final static int		nd3_no_ta_app_tip								 = 2131231643;
		
		public final static int		nd3_my_message_title							 = 2131231630;
		
		public final static int		nd3_submit										= 2131231617;
		public final static int		nd3_submit_success								= 2131231616;
		
		public final static int		nd3_ta_activity_title							= 2131231618;
		public final static int		nd3_ta_activity_title_1							= 2131231619;
		
		public final static int		nd3_no_achievement_tip							= 2131231623;
		
		public final static int		nd3_rank_category_title							= 2131231624;

		public final static int		nd3_no_rank_category_tip							= 2131231625;
		
		
		public final static int		nd3_rank_share_btn_txt							= 2131231626;
		
		public final static int		nd3_other_rank_content_fmt						= 2131231628;
		public final static int		nd3_self_rank_content_fmt						= 2131231627;
		
		public final static int		nd3_no_friend_tip								= 2131231641;
		
		public final static int		nd3_no_leaderboard_tip							= 2131231629;
		
		public final static int		nd3_no_my_message_tip							= 2131231633;
		public final static int		nd3_no_sys_message_tip							= 2131231634;
		
		public final static int		nd3_stranger_add_friend			                = 2131231636;
		
		public final static int		nd3_sys_message_title							= 2131231631;
		public final static int		nd3_topbar_ret									= 2131231585;
		public final static int		nd3_searchfriend_item2_str						= 2131231947;
		public final static int		nd3_searchfriend_item3_str						= 2131231948;
		
	    public static final int nd3_more_info_title = 2131231747;
		
		public static final int nd3_more_info_button_left = 2131231748;
		public static final int nd3_more_info_button_right = 2131231749;
		public static final int nd3_more_info_add_portrait = 2131231750;
		public static final int nd3_more_info_edit_portrait = 2131231751;
		public static final int nd3_more_info_hint_real_name = 2131231753;
		public static final int nd3_more_info_tip_real_name = 2131231752;
		public static final int nd3_more_info_hint_nickname = 2131231755;
		public static final int nd3_more_info_tip_nickname = 2131231754;
		public static final int nd3_more_info_hint_sex = 2131231757;
		public static final int nd3_more_info_tip_sex = 2131231756;
		public static final int nd3_more_info_hint_date = 2131231759;
		public static final int nd3_more_info_tip_date = 2131231758;
		public static final int nd3_more_info_hint_address = 2131231761;
		public static final int nd3_more_info_tip_address = 2131231760;
		public static final int nd3_more_info_portrait_capture = 2131231762;
		public static final int nd3_more_info_portrait_gallery = 2131231763;
		public static final int nd3_more_info_portrait_cancel = 2131231764;
		public static final int nd3_more_info_portrait_add = 2131231772;
		public static final int nd3_more_info_portrait_edit = 2131231773;
		public static final int nd3_more_info_sex_male = 2131231765;
		public static final int nd3_more_info_sex_female = 2131231766;
		public static final int nd3_more_info_sex_secret = 2131231767;

		public static final int nd3_more_info_error_realname_empty = 2131231769;
		public static final int nd3_more_info_error_realname_invalid = 2131231770;
		public static final int nd3_more_info_error_nickname_empty = 2131231768;

		public static final int nd3_more_info_photo_add= 2131232051;

		public static final int nd3_more_info_error_code_8000= 2131231771;
		public static final int nd3_more_info_error_code_12000= 2131231774;

	    public static final int nd3_more_more_title                = 2131231740;
	    public static final int nd3_more_more_info                 = 2131231741;
	    public static final int nd3_more_more_account              = 2131231742;
	    public static final int nd3_more_more_permission           = 2131231743;
	    public static final int nd3_more_more_recharge             = 2131231744;
	    public static final int nd3_more_more_records              = 2131231745;
	    public static final int nd3_more_more_logout               = 2131231746;
	    public static final int nd3_more_more_about               = 2131232059;

		public static final int nd3_more_consume_detail_item_date = 2131231868;
		public static final int nd3_more_consume_detail_item_money = 2131231872;
		public static final int nd3_more_consume_detail_item_number = 2131231871;
		public static final int nd3_more_consume_detail_item_order = 2131231867;
		public static final int nd3_more_consume_detail_item_product = 2131231870;
		public static final int nd3_more_consume_detail_title = 2131231864;
		public static final int nd3_more_consumes_button_left = 2131231858;
		public static final int nd3_more_consumes_button_right = 2131231859;
		public static final int nd3_more_consumes_item_number = 2131231861;
		public static final int nd3_more_consumes_item_title = 2131231860;
		public static final int nd3_more_consumes_more = 2131231863;
		public static final int nd3_more_consumes_no_consume_tip = 2131231862;
		public static final int nd3_more_consumes_title = 2131231857;
		public static final int nd3_more_no_password_password = 2131231812;
		public static final int nd3_more_no_password_password_again = 2131231813;
		public static final int nd3_more_no_password_password_content = 2131231814;
		public static final int nd3_more_no_password_title = 2131231811;
		public static final int nd3_more_password_button_left = 2131231800;
		public static final int nd3_more_password_button_right = 2131231801;
		public static final int nd3_more_password_hint_new = 2131231805;
		public static final int nd3_more_password_hint_old = 2131231803;
		public static final int nd3_more_password_tip_new = 2131231804;
		public static final int nd3_more_password_tip_old = 2131231802;
		public static final int nd3_more_password_title = 2131231799;
		public static final int nd3_more_permission_button_left = 2131231821;
		public static final int nd3_more_permission_button_right = 2131231822;
		public static final int nd3_more_permission_check = 2131231824;
		public static final int nd3_more_permission_no = 2131231826;
		public static final int nd3_more_permission_title = 2131231820;
		public static final int nd3_more_permission_yes = 2131231825;
		public static final int nd3_more_recharge_detail_button_left = 2131231851;
		public static final int nd3_more_recharge_detail_button_right = 2131231852;
		public static final int nd3_more_recharge_detail_item_date = 2131231854;
		public static final int nd3_more_recharge_detail_item_money = 2131231856;
		public static final int nd3_more_recharge_detail_item_order = 2131231853;
		public static final int nd3_more_recharge_detail_item_type = 2131231855;
		public static final int nd3_more_recharge_detail_title = 2131231850;
		public static final int nd3_more_recharges_button_left = 2131231840;
		public static final int nd3_more_recharges_button_right = 2131231841;
		public static final int nd3_more_recharges_item_number = 2131231843;
		public static final int nd3_more_recharges_item_title = 2131231842;
		public static final int nd3_more_recharges_item_unit = 2131231844;
		public static final int nd3_more_recharges_month_cancel = 2131231845;
		public static final int nd3_more_recharges_month_complete = 2131231846;
		public static final int nd3_more_recharges_month_records_view_by_format = 2131231847;
		public static final int nd3_more_recharges_more = 2131231849;
		public static final int nd3_more_recharges_no_recharge_tip = 2131231848;
		public static final int nd3_more_recharges_title = 2131231839;
		public static final int nd3_more_records_button_left = 2131231835;
		public static final int nd3_more_records_button_right = 2131231836;
		public static final int nd3_more_records_consumes = 2131231838;
		public static final int nd3_more_records_recharges = 2131231837;
		public static final int nd3_more_records_title = 2131231834;
        
		public static final int nd3_my_message_send = 2131231632;
		public static final int nd3_sendmsge = 2131231958;
		public static final int nd3_sendmsge_tisp = 2131231959;
		public static final int nd3_my_friend_title = 2131231621;

		public static final int nd3_nickname_null = 2131231689;
		public static final int nd3_phone_phone_empty = 2131231690;
		public static final int nd3_phone_phone_invalid = 2131231691;
		public static final int nd3_phone_pwd_empty = 2131231692;
		public static final int nd3_phone_pwd_invalid = 2131231693;
		public static final int nd3_phone_code_empty = 2131231694;
		public static final int nd3_phone_code_error = 2131231695;
		public static final int nd3_phone_code_timeout = 2131231696;

		public static final int nd3_password_null = 2131231664;
		public static final int nd3_pay_password_null = 2131231665;

		public static final int nd3_send = 2131231882;
		public static final int nd3_send_success = 2131231883;
		public static final int nd3_send_message_sendhint_str = 2131231886;
		public static final int nd3_new_message = 2131231888;
		
		public static final int nd3_person_info = 2131231875;
		public static final int nd3_remarks = 2131231876;
		
		public static final int nd3_send_sms_failure = 2131231873;
		public static final int nd3_send_sms_success = 2131231874;
		
		public static final int nd3_pay_success = 2131231892;
		public static final int nd3_pay_fail = 2131231893;
		public static final int nd3_shopping = 2131231906;

		public static final int nd3_product_name = 2131231898;
		public static final int nd3_neet_91beans = 2131231899;
		public static final int nd3_set_91beans_passw = 2131231904;
		public static final int nd3_pay_recharge = 2131231900;
		public static final int nd3_pay_after_recharged = 2131231901;
		public static final int nd3_passw_desc = 2131231905;
		public static final int nd3_show_consum_records = 2131231909;
		public static final int nd3_pay_product_count = 2131231911;

		public static final int nd3_products_list = 2131231903;
		public static final int nd3_success_shopping = 2131231908;

		public static final int nd3_sina = 2131231972;
		public static final int nd3_sina_account = 2131231879;
		public static final int nd3_sina_password = 2131231880;

		public static final int nd3_network_error_title = 2131231973;
		public static final int nd3_network_error_content = 2131231974;
		public static final int nd3_return_str = 2131231777;

		public static final int nd3_pz = 2131231776;
		public static final int nd3_pay_failure_tips = 2131231913;
		public static final int nd3_pay_reguid_tips = 2131231912;
		public static final int nd3_pay_timeout_tips = 2131231914;
		public static final int nd3_null_msg = 2131231884;
		public static final int nd3_null_password = 2131231971;
		public static final int nd3_null_account = 2131231970;
		public static final int nd3_receiver_null = 2131231960;
		public static final int nd3_sdk_error_act_unpermisstion_access = 2131231513;
		public static final int nd3_sdk_error_app_unpass_checked = 2131231512;
		public static final int nd3_sdk_error_client_app_id_invalid = 2131231446;
		public static final int nd3_sdk_error_network_error = 2131231447;
		public static final int nd3_sdk_error_param = 2131231445;
		public static final int nd3_sdk_error_param_invalid = 2131231516;
		public static final int nd3_sdk_error_sessionid_invalid = 2131231444;
		public static final int nd3_sdk_error_app_key_invalid = 2131231448;
		public static final int nd3_sdk_error_has_not_login = 2131231451;

		public static final int nd3_sdk_error_no_sim = 2131231449;
		public static final int nd3_sdk_error_already_be_your_friend = 2131231496;
		public static final int nd3_sdk_error_friend_not_exist = 2131231494;
		public static final int nd3_sdk_error_has_set_phone_num = 2131231465;
		public static final int nd3_sdk_error_not_allowed_to_be_added = 2131231495;
		public static final int nd3_sdk_error_no_phone_num = 2131231489;

		public static final int nd3_sdk_error_account_has_exist = 2131231459;
		public static final int nd3_sdk_error_account_invalid = 2131231452;
		public static final int nd3_sdk_error_account_not_exist = 2131231455;
		public static final int nd3_sdk_error_account_password_error = 2131231456;
		public static final int nd3_sdk_error_achive_unexist = 2131231525;
		public static final int nd3_sdk_error_activity_type_invalid = 2131231500;
		public static final int nd3_sdk_error_app_id_invalid = 2131231499;
		public static final int nd3_sdk_error_app_not_exist = 2131231477;
		public static final int nd3_sdk_error_arrive_max_friend_num = 2131231498;
		public static final int nd3_sdk_error_balance_not_enough = 2131231484;
		public static final int nd3_sdk_error_binded_91account = 2131231534;
		public static final int nd3_sdk_error_binded_other_91account = 2131231533;
		public static final int nd3_sdk_error_binded_thirdplatform = 2131231532;
		public static final int nd3_sdk_error_can_not_send_msg_to_self = 2131231504;
		public static final int nd3_sdk_error_cancel = 2131231515;
		public static final int nd3_sdk_error_cancel_pay = 2131231521;
		public static final int nd3_sdk_error_client_tag = 2131231505;
		public static final int nd3_sdk_error_content_length_invalid = 2131231502;
		public static final int nd3_sdk_error_custom_tag_arg_not_enough = 2131231508;
		public static final int nd3_sdk_error_custom_tag_arg_not_invalid = 2131231509;
		public static final int nd3_sdk_error_emotion_content_invalid = 2131231471;
		public static final int nd3_sdk_error_emotion_length_too_long = 2131231470;
		public static final int nd3_sdk_error_feedback_id_invalid = 2131231510;
		public static final int nd3_sdk_error_icon_not_changed = 2131231478;
		public static final int nd3_sdk_error_icon_unexist = 2131231517;
		public static final int nd3_sdk_error_ignore_upload = 2131231514;
		public static final int nd3_sdk_error_image_data_invalid = 2131231474;
		public static final int nd3_sdk_error_image_size_too_large = 2131231473;
		public static final int nd3_sdk_error_invalid_command_tag = 2131231506;
		public static final int nd3_sdk_error_invalid_content_tag = 2131231507;
		public static final int nd3_sdk_error_leadbroad_list_unexist = 2131231523;
		public static final int nd3_sdk_error_leadbroad_unexist = 2131231522;
		public static final int nd3_sdk_error_login_fail = 2131231454;
		public static final int nd3_sdk_error_miss_third_login_info = 2131231535;
		public static final int nd3_sdk_error_mode_param_invalid = 2131231519;
		public static final int nd3_sdk_error_modeid_invalid = 2131231518;
		public static final int nd3_sdk_error_msg_not_exist = 2131231501;
		public static final int nd3_sdk_error_network_fail = 2131231442;
		public static final int nd3_sdk_error_new_password_invalid = 2131231462;
		public static final int nd3_sdk_error_nickname_invalid = 2131231461;
		public static final int nd3_sdk_error_no_custom_app_icon = 2131231479;
		public static final int nd3_sdk_error_no_custom_photo = 2131231476;
		public static final int nd3_sdk_error_nonfriend = 2131231530;
		public static final int nd3_sdk_error_nonfriend_thirdaccount = 2131231531;
		public static final int nd3_sdk_error_not_allowed_to_send_msg = 2131231503;
		public static final int nd3_sdk_error_not_found = 2131231440;
		public static final int nd3_sdk_error_note_length_invalid = 2131231497;
		public static final int nd3_sdk_error_old_password_error = 2131231464;
		public static final int nd3_sdk_error_old_password_invalid = 2131231463;
		public static final int nd3_sdk_error_order_serial_duplicate = 2131231485;
		public static final int nd3_sdk_error_package_invalid = 2131231443;
		public static final int nd3_sdk_error_page_required_not_valid = 2131231486;
		public static final int nd3_sdk_error_password_invalid = 2131231453;
		public static final int nd3_sdk_error_pay_account_not_actived = 2131231481;
		public static final int nd3_sdk_error_pay_failure = 2131231520;
		public static final int nd3_sdk_error_pay_password_error = 2131231480;
		public static final int nd3_sdk_error_pay_password_not_set = 2131231482;
		public static final int nd3_sdk_error_pay_password_not_verify = 2131231483;
		public static final int nd3_sdk_error_permission_not_enough = 2131231472;
		public static final int nd3_sdk_error_phone_has_registed = 2131231466;
		public static final int nd3_sdk_error_phone_send_repeated = 2131231467;
		public static final int nd3_sdk_error_phone_verify_code_invalid = 2131231468;
		public static final int nd3_sdk_error_photo_not_changed = 2131231475;
		public static final int nd3_sdk_error_recharge_card_number_error = 2131231490;
		public static final int nd3_sdk_error_recharge_card_password_error = 2131231491;
		public static final int nd3_sdk_error_recharge_card_type_not_support = 2131231492;
		public static final int nd3_sdk_error_recharge_money_invalid = 2131231487;
		public static final int nd3_sdk_error_regist_fail = 2131231458;
		public static final int nd3_sdk_error_repeat_share_content = 2131231527;
		public static final int nd3_sdk_error_server_return_error = 2131231450;
		public static final int nd3_sdk_error_sms_recharge_account_invalid = 2131231488;
		public static final int nd3_sdk_error_substitue_uncurrent_user = 2131231529;
		public static final int nd3_sdk_error_third_bind_91acc_exception = 2131231537;
		public static final int nd3_sdk_error_too_much_account_logined = 2131231511;
		public static final int nd3_sdk_error_too_much_account_registed = 2131231457;
		public static final int nd3_sdk_error_true_name_invalid = 2131231469;
		public static final int nd3_sdk_error_unabled_check_thirdacc_password = 2131231536;
		public static final int nd3_sdk_error_unbind_thirdaccount = 2131231526;
		public static final int nd3_sdk_error_unexist_order = 2131231528;
		public static final int nd3_sdk_error_unknown = 2131231441;
		public static final int nd3_sdk_error_unplay_friend = 2131231524;
		public static final int nd3_sdk_error_user_not_exist = 2131231493;
		public static final int nd3_sdk_error_verify_account_fail = 2131231460;

		public static final int nd3_unmounted_sdcard = 2131231985;

		public static final int nd3_password_check = 2131231688;

		public static final int nd3_share_my_achieve = 2131231739;

		public static final int nd3_new_message_tip = 2131232055;

		public static final int nd3_share_failure = 2131231969;
		public static final int nd3_share_success = 2131231968;

		public static final int nd3_show_bbs_detail = 2131231577;
		public static final int nd3_show_player = 2131231578;

		public static final int nd3_share_to = 2131232000;

		public static final int nd3_network_setting = 2131231975;

		public static final int nd3_secret = 2131231980;
		public static final int nd3_refuse = 2131231983;
		public static final int nd3_refuse_friend_request = 2131231977;

		public static final int nd3_ranking = 2131231576;
		
		public final static int		nd3_restart											= 2131232115;	
		
		public final static int		nd3_pay_button_back										= 2131231919;
		public final static int		nd3_pay_button_recharge									= 2131232091;
		public final static int		nd3_pay_button_buy										= 2131231920;
		public final static int		nd3_pay_button_send										= 2131231922;
		public final static int		nd3_pay_button_view_consumes							= 2131231923;
		public final static int		nd3_pay_title_buy										= 2131231915;
		public final static int		nd3_pay_title_buy_success								= 2131231916;
		public final static int		nd3_pay_title_balance_not_enough						= 2131231917;
		
		public final static int		nd3_pay_value_money_format								= 2131231935;
		public final static int		nd3_pay_label_auto_buy									= 2131231936;
		public final static int		nd3_pay_label_buy_success								= 2131231940;
		public final static int		nd3_pay_label_service_format								= 2131231938;
		public final static int		nd3_pay_label_service_format_2								= 2131231939;
		public final static int		nd3_pay_label_pay_by_friend										= 2131231937;
		public final static int		nd3_pay_label_view_consumes								= 2131231941;
		public final static int		nd3_pay_label_current_balance							= 2131231928;
		
		public final static int		nd3_pay_label_pay_title										= 2131231944;
		public final static int		nd3_pay_label_pay_content										= 2131231945;
		
		public final static int		nd3_pay_button_bean_recharge						            = 2131231924;
		public final static int		nd3_pay_pay_by_friend						            = 2131231930;
		public final static int		nd3_pay_friend_empty						            = 2131231946;
		
		public final static int		nd3_pay_hint_pay_for_another						= 2131231925;
		public final static int		nd3_pay_hint_pay_for_another_success				= 2131231926;
		public final static int		nd3_pay_hint_pay_for_another_fail					= 2131231927;
		
		public final static int		nd3_pay_value_current_balance_format						            = 2131232090;
		
		public final static int		nd3_pay_cancel						            = 2131231894;
		
		public final static int		nd3_pay_label_check_pay_password  = 2131231942;
		public final static int		nd3_pay_label_check_pay_no_password  = 2131231943;
		
		public final static int		nd3_pay_label_app  = 2131231931;
		public final static int		nd3_pay_button_next  = 2131231921;
		public final static int		nd3_pay_label_product  = 2131231932;	
		public final static int		nd3_pay_label_count  = 2131231933;
		public final static int		nd3_pay_cannot_pay_by_friend  = 2131231929;
		  
		public final static int		nd3_pay_value_current_balance_virtual_format  = 2131232092;
		public final static int		nd3_pay_value_current_balance_91_format  = 2131232093;
		  
		public final static int		nd3_pay_title_pay_for_another  = 2131231918;
		
		public final static int		nd3_my_msge  = 2131231881;
		public final static int		nd3_pay_label_money  = 2131231934;
		
		public final static int     nd3_receiver 						= 2131231885;

		
		public final static int		nd3_notify											= 2131232094;
		
		public final static int		nd3_update_tip									= 2131232095;
		
		public final static int		nd3_update_now											= 2131232096;	
		
		public final static int		nd3_pay_check_set_password_empty  = 2131232102;
		public final static int		nd3_pay_check_set_password  = 2131232101;
		public final static int		nd3_pay_check_check_password_fail = 2131232103;
		
		public final static int		nd3_request_serial_fail = 2131232100;
		
		public final static int		nd3_sdkname = 2131232060;
		public final static int		nd3_version = 2131232061;
		public final static int		nd3_share_item_name = 2131232057;
		public final static int		nd3_unbind_account_tip = 2131232058;
		public final static int		nd3_sdkcompany = 2131232064;
		
		public final static int		nd3_version_download_progress = 2131232018;
		public final static int		nd3_version_download_progress_2 = 2131232019;
		public final static int		nd3_version_force_91helper = 2131232002;
		public final static int		nd3_version_force_91helper_2 = 2131232001;
		public final static int		nd3_version_force_normal = 2131232004;
		public final static int		nd3_version_force_normal_2 = 2131232003;
		public final static int		nd3_version_intro_91helper = 2131232006;
		public final static int		nd3_version_intro_91helper_2 = 2131232005;
		public final static int		nd3_version_intro_normal = 2131232008;
		
		public final static int		nd3_pay_pass_exit = 2131232184;

	}

}
