package cn.welleno.sdk;

/**
 * String resource ID constants.
 */
public final class R {

	public static final class string {
		
	    public static final int dcn_retrive_bind_phone=0x7f0802a5;
	    public static final int dcn_rqf_pay_failed=0x7f080276;
	    public static final int dcn_rqf_pay_success=0x7f080275;
	    public static final int dcn_security_notice_label=0x7f0801dd;
	    public static final int dcn_select=0x7f08029a;
	    public static final int dcn_select_account=0x7f08029c;
	    public static final int dcn_select_account_title=0x7f080237;
	    public static final int dcn_select_check_payment_ps=0x7f0801ea;
	    public static final int dcn_select_question_title=0x7f0801e0;
	    public static final int dcn_select_retrieve_mode=0x7f0802aa;
	    public static final int dcn_select_security_question=0x7f0801df;
	    public static final int dcn_select_value=0x7f0801fa;
	    public static final int dcn_send_code_failed=0x7f080226;
	    public static final int dcn_send_code_success=0x7f080227;
	    public static final int dcn_sending_code_progress=0x7f080225;
	    public static final int dcn_sending_message_progress=0x7f080223;
	    public static final int dcn_set_pay_password_failed=0x7f080270;
	    public static final int dcn_set_pay_password_progress=0x7f08026e;
	    public static final int dcn_set_pay_password_success=0x7f080271;
	    public static final int dcn_set_payment_ok=0x7f0801f1;
	    public static final int dcn_set_payment_password=0x7f0801bd;
	    public static final int dcn_set_payment_ps=0x7f0801e8;
	    public static final int dcn_set_security_question=0x7f0801bc;
	    public static final int dcn_set_security_question_title=0x7f0801de;
	    public static final int dcn_step_five=0x7f0802a4;
	    public static final int dcn_step_four=0x7f0802a3;
	    public static final int dcn_step_one=0x7f0802a0;
	    public static final int dcn_step_three=0x7f0802a2;
	    public static final int dcn_step_two=0x7f0802a1;
	    public static final int dcn_switch_account=0x7f0801b1;
	    public static final int dcn_switch_account_dialog_content=0x7f0801c2;
	    public static final int dcn_tip_coming_soon=0x7f0801ac;
	    public static final int dcn_tip_no_login=0x7f0801ab;
	    public static final int dcn_tip_title=0x7f080273;
	    public static final int dcn_token_error=0x7f080238;
	    public static final int dcn_token_error_content=0x7f08023a;
	    public static final int dcn_token_error_title=0x7f080239;
	    public static final int dcn_trade_name=0x7f080205;
	    public static final int dcn_trade_price=0x7f080206;
	    public static final int dcn_trading_item_money=0x7f08025d;
	    public static final int dcn_trading_record=0x7f0801b8;
	    public static final int dcn_two_password_not_same_warning=0x7f08022f;
	    public static final int dcn_ucenter_balance_money=0x7f08025e;
	    public static final int dcn_ucenter_retry=0x7f08020f;
	    public static final int dcn_use_balance_pay=0x7f080209;
	    public static final int dcn_use_phone_check=0x7f0801eb;
	    public static final int dcn_use_question_check=0x7f0801ec;
	    public static final int dcn_user_balance=0x7f08025a;
	    public static final int dcn_wrong_answer_length_warning=0x7f08027e;
	    public static final int dcn_wrong_answer_warning=0x7f08022d;
	    public static final int dcn_wrong_code_warning=0x7f080229;
	    public static final int dcn_wrong_old_password_warning=0x7f080252;
	    public static final int dcn_wrong_password_warning=0x7f080289;
	    public static final int dcn_wrong_pay_password=0x7f080265;
	    public static final int dcn_wrong_phone_num_warning=0x7f08021f;
	    public static final int dcn_wrong_repeat_pay_password=0x7f08026d;
	    
	    public static final int downloading=0x7f080018;
	    
		public static final int download_failed_msg=0x7f080019;
		
	    public static final int forgotPass=0x7f0806c0;
	    
		public static final int fragment_btn_later=0x7f080694;
		
		public static final int fragment_mine_user_account=0x7f08066d;
		
		public static final int fragment_mine_user_promotion=0x7f08066e;
	    
	    public static final int get_authcode_txt=0x7f08005e;
	    
		public static final int get_authcode_waiting_txt=0x7f08005f;
		
		public static final int get_code_fail=0x7f0806b1;
		
		public static final int get_token_fail=0x7f0806b2;
		
		public static final int get_token_message=0x7f0806ae;
		
		public static final int get_token_title=0x7f0806ad;
		
		public static final int get_user_fail=0x7f0806b3;
		
		public static final int get_user_message=0x7f0806b0;
		
		public static final int get_user_title=0x7f0806af;	
		
		public static final int get_verify_code=0x7f080675;
		
	    public static final int game_download_status_dakai=0x7f080663;
	    
		public static final int game_download_status_install=0x7f080666;
		
		public static final int game_download_status_installing=0x7f080668;
		
		public static final int game_download_status_jixu=0x7f080664;
		
		public static final int game_download_status_prepare=0x7f080667;
		
		public static final int game_download_status_update=0x7f080665;
		
		public static final int game_download_status_xiazai=0x7f080662;
		
	    public static final int go_payinfo_card_amount=0x7f0806e5;
	    
	    public static final int go_payinfo_card_amount_other=0x7f0806e6;
	    
		public static final int go_payinfo_card_amount_tip=0x7f0806e7;
		
		public static final int go_payinfo_card_amount_tip2=0x7f0806e8;
		
		public static final int go_payinfo_card_number=0x7f0806e9;
		
		public static final int go_payinfo_card_number_tip=0x7f0806eb;
		
		public static final int go_payinfo_card_password=0x7f0806ea;
		
		public static final int go_payinfo_card_password_tip=0x7f0806ec;
		
		public static final int go_payinfo_card_type=0x7f0806e4;
		
		public static final int go_payinfo_recharge=0x7f0806ed;
		
		public static final int go_tip_pay_msg=0x7f0806ee;
		
		public static final int go_tip_pay_msg2=0x7f0806ef;
		
		public static final int go_tip_pay_msg3=0x7f0806f0;
	    		
	    public static final int has_setted=0x7f080061;
	    
	    public static final int header_dialog_title=0x7f08003e;
	    
	    public static final int header_dialog_title_head=0x7f08003f;
	    
	    public static final int header_icon_size_error=0x7f080040;
	    
	    public static final int improvement_notify_content=0x7f080693;
	    
	    public static final int improvement_notify_title=0x7f080692;
	    
	    public static final int install_msg=0x7f080619;
	    
		public static final int install_title=0x7f080618;
		
	    public static final int keke_account_login=0x7f080673;

		 public static final int keke_account_regist=0x7f080674;
		 public static final int keke_max_msg_count=0x7f0806ab;
	    
	    public static final int menu_settings=0x7f080012;
	    
	    public static final int mini_agree=0x7f0802c9;
	    
	    public static final int mini_app_error=0x7f0802b3;
	    
	    public static final int mini_canel_install_msp=0x7f0802ce;
	    
	    public static final int mini_canel_install_wallet=0x7f0802cf;
	    
		public static final int mini_card_no=0x7f0802b9;
		
		public static final int mini_countdown_info=0x7f0802b5;
		
		public static final int mini_date=0x7f0802c3;
		
		public static final int mini_date_hint=0x7f0802c4;
		
		public static final int mini_debug_app_error=0x7f0802b4;
		
		public static final int mini_error_title_default=0x7f0802b2;
		
		public static final int mini_format_error=0x7f0802b6;
		
	    public static final int mini_id_no=0x7f0802bf;
	    
	    public static final int mini_loading=0x7f0802af;
	    
	    public static final int mini_loading_1=0x7f0802ae;
	    
		public static final int mini_net_error=0x7f0802b0;
		
		public static final int mini_page_add_hint=0x7f0802b8;
		
		public static final int mini_page_add_tips=0x7f0802ba;
		
		public static final int mini_page_add_title=0x7f0802b7;
		
		public static final int mini_page_input_id_hint=0x7f0802c0;
		
		public static final int mini_page_input_name_hint=0x7f0802be;
		
		public static final int mini_page_msg_check=0x7f0802c1;
		
		public static final int mini_page_msg_choose_type=0x7f0802c2;
		
		public static final int mini_page_msg_title=0x7f0802bb;
		
		public static final int mini_page_name=0x7f0802bd;
		
		public static final int mini_page_next=0x7f0802bc;
		
	    public static final int mini_password=0x7f0802cb;
	    
	    public static final int mini_password_hint=0x7f0802cd;
	    
	    public static final int mini_phone_no=0x7f0802c7;
	    
	    public static final int mini_phone_no_hint=0x7f0802c8;
	    
	    public static final int mini_quickpay_protocol=0x7f0802ca;
	    
	    public static final int mini_redo=0x7f0802b1;
	    
	    public static final int mini_safe_no=0x7f0802c5;
	    
	    public static final int mini_safe_no_hint=0x7f0802c6;
	    
	    public static final int mini_switch=0x7f0802cc;
	    
	    public static final int msg_content=0x7f080056;
	    
	    public static final int msp_action_settings=0x7f080003;
	    
	    public static final int msp_app_name=0x7f080001;
	    
		public static final int msp_close=0x7f080007;
		
		public static final int msp_error_title_default=0x7f080002;
		
		public static final int msp_memo_app_cancel=0x7f080009;
		
		public static final int msp_memo_repeat_pay=0x7f08000b;
		
		public static final int msp_memo_server_cancel=0x7f08000a;
		
		public static final int msp_memo_user_cancel=0x7f080008;
		
		public static final int msp_mini_card_type_text=0x7f080010;
		
		public static final int msp_mini_choose_identitify=0x7f08000f;
		
		public static final int msp_mini_read_protocal_title=0x7f08000e;
		
		public static final int msp_mini_safty_code_info=0x7f08000c;
		
		public static final int msp_mini_safty_code_title=0x7f08000d;
		
		public static final int msp_str_null=0x7f080000;
		
		public static final int msp_xlistview_footer_hint_normal=0x7f080006;
		
		public static final int msp_xlistview_header_hint_normal=0x7f080004;
		
		public static final int msp_xlistview_header_last_time=0x7f080005;
		
	    public static final int nd3_91acount_check=0x7f0803af;
	    
	    public static final int nd3_91dou_recharge=0x7f08049e;
	    
		public static final int nd3_account_bind_account=0x7f0803e4;
		
		public static final int nd3_account_bind_bind_already_bind=0x7f0803f8;
		
		public static final int nd3_account_bind_bind_button_left=0x7f0803f0;
		
		public static final int nd3_account_bind_bind_button_right=0x7f0803f1;
		
		public static final int nd3_account_bind_bind_complete=0x7f0803fa;
		
		public static final int nd3_account_bind_bind_content=0x7f0803f7;
		
		public static final int nd3_account_bind_bind_content_format=0x7f0803f6;
		
		public static final int nd3_account_bind_bind_hint_account=0x7f0803f3;
		
		public static final int nd3_account_bind_bind_hint_password=0x7f0803f5;
		
		public static final int nd3_account_bind_bind_skip=0x7f0803f9;
		
		public static final int nd3_account_bind_bind_tip_account=0x7f0803f2;
		
		public static final int nd3_account_bind_bind_tip_password=0x7f0803f4;
		
		public static final int nd3_account_bind_bind_title=0x7f0803ef;
		
		public static final int nd3_account_bind_button_left=0x7f0803e2;
		
	    public static final int nd3_account_bind_button_right=0x7f0803e3;
	    
	    public static final int nd3_account_bind_register=0x7f0803e5;
	    
	    public static final int nd3_account_bind_register_agreement=0x7f0803ed;
	    
		public static final int nd3_account_bind_register_already_bind=0x7f0803ee;
		
	    public static final int nd3_account_bind_register_button_left=0x7f0803e7;
	    
	    public static final int nd3_account_bind_register_button_right=0x7f0803e8;
	    

	    public static final int nd3_account_bind_register_hint_account=0x7f0803ea;
	    
	    public static final int nd3_account_bind_register_hint_password=0x7f0803ec;
	    
	    public static final int nd3_account_bind_register_tip_account=0x7f0803e9;
	    
	    public static final int nd3_account_bind_register_tip_password=0x7f0803eb;
	    
	    public static final int nd3_account_bind_register_title=0x7f0803e6;
	    
	    public static final int nd3_account_bind_title=0x7f0803e1;
	    
	    public static final int nd3_account_login_button_left=0x7f0803a0;
	    
	    public static final int nd3_account_login_button_right=0x7f0803a1;
	    
	    public static final int nd3_account_login_cancel=0x7f0803aa;
	    
	    public static final int nd3_account_login_click_to_find=0x7f0803ab;

	    public static final int nd3_account_login_hint_account=0x7f0803a3;
	    
	    public static final int nd3_account_login_hint_password=0x7f0803a5;
	    
	    public static final int nd3_account_login_no_account=0x7f0803ac;
	    
	    public static final int nd3_account_login_no_account_reg=0x7f0803ad;
	    
		public static final int nd3_account_login_tip_account=0x7f0803a2;
		
		public static final int nd3_account_login_tip_auto_login=0x7f0803a6;
		
		public static final int nd3_account_login_tip_forget_password=0x7f080535;
		
		public static final int nd3_account_login_tip_other_login=0x7f0803a8;
		
		public static final int nd3_account_login_tip_other_platform=0x7f0803a9;
		
		public static final int nd3_account_login_tip_password=0x7f0803a4;
		
		public static final int nd3_account_login_tip_use_other_login=0x7f0803a7;
		
	    public static final int nd3_account_login_title=0x7f08039e;
	    
	    public static final int nd3_account_login_title_land=0x7f08039f;
	    
	    public static final int nd3_account_other_login_button_left=0x7f0803d5;
	    
	    public static final int nd3_account_other_login_button_right=0x7f0803d6;
	    
	    public static final int nd3_account_other_login_other_format=0x7f0803d8;
	    
	    public static final int nd3_account_other_login_sina=0x7f0803d7;
	    
	    public static final int nd3_account_other_login_title=0x7f0803d4;
	    
	    public static final int nd3_account_register_agreement=0x7f0803c5;
	    
	    public static final int nd3_account_register_agreement_button_left=0x7f0803d2;
	    
	    public static final int nd3_account_register_agreement_button_right=0x7f0803d3;
	    
	    public static final int nd3_account_register_agreement_law=0x7f0803c6;
	    
		public static final int nd3_account_register_agreement_title=0x7f0803d1;
		
	    public static final int nd3_account_register_button_gain_code=0x7f0803b5;
	    
		public static final int nd3_account_register_button_left=0x7f0803b3;
		
	    public static final int nd3_account_register_button_right=0x7f0803b4;
	    
		public static final int nd3_account_register_button_wait_format=0x7f0803b6;
		
		public static final int nd3_account_register_hint_account=0x7f0803be;
		
		public static final int nd3_account_register_hint_code=0x7f0803c2;
		
	    public static final int nd3_account_register_hint_nickname=0x7f0803c0;
	    
	    public static final int nd3_account_register_hint_password=0x7f0803c4;
	    
	    public static final int nd3_account_register_hint_phone=0x7f0803c1;
	    
	    public static final int nd3_account_register_initial_register=0x7f0803c7;
	    
		public static final int nd3_account_register_phone=0x7f0803b7;
		
	    public static final int nd3_account_register_phone_tip=0x7f0803b8;
	    
	    public static final int nd3_account_register_quick=0x7f0803b9;
	    
	    public static final int nd3_account_register_quick_tip=0x7f0803ba;
	    
	    public static final int nd3_account_register_tip_account=0x7f0803bb;
	    
		public static final int nd3_account_register_tip_code=0x7f0803bd;
		
		public static final int nd3_account_register_tip_nickname=0x7f0803bf;
		
		public static final int nd3_account_register_tip_password=0x7f0803c3;
		
	    public static final int nd3_account_register_tip_phone=0x7f0803bc;
	    
	    public static final int nd3_account_register_title=0x7f0803b2;
	    
		public static final int nd3_account_sina_button_left=0x7f0803da;
		
	    public static final int nd3_account_sina_button_right=0x7f0803db;
	    
	    public static final int nd3_account_sina_hint_account=0x7f0803de;
	    
	    public static final int nd3_account_sina_hint_password=0x7f0803e0;
	    
	    public static final int nd3_account_sina_tip_account=0x7f0803dd;
	    
	    public static final int nd3_account_sina_tip_password=0x7f0803df;
	    
	    public static final int nd3_account_sina_title=0x7f0803d9;
	    
	    public static final int nd3_account_sina_title_format=0x7f0803dc;
	    
	    public static final int nd3_achieve_rank=0x7f080357;
	    
		public static final int nd3_achievement_title=0x7f080386;
		
		public static final int nd3_ack_app_fail=0x7f080575;
		
		public static final int nd3_activity_action_btn_txt_1=0x7f08039c;
		
	    public static final int nd3_activity_action_btn_txt_2=0x7f08039d;
	    
	    public static final int nd3_activity_dispose=0x7f080354;
	    
	    public static final int nd3_add_friend_default_request_1=0x7f0804ce;
	    
	    public static final int nd3_add_friend_default_request_2=0x7f0804cf;
	    
		public static final int nd3_add_friend_default_request_3=0x7f0804d0;
		
		public static final int nd3_add_friend_default_request_4=0x7f0804d1;
		
		public static final int nd3_add_friend_default_request_5=0x7f0804d2;
		
		public static final int nd3_add_friend_default_request_6=0x7f0804d3;
		
	    public static final int nd3_add_success=0x7f0804ed;
	    
	    public static final int nd3_addfriend_hint=0x7f0804cd;
	    
		public static final int nd3_advance_search_friend_title=0x7f08036e;
		
		public static final int nd3_age=0x7f08037c;
		
	    public static final int nd3_age_unit=0x7f08036f;
	    
	    public static final int nd3_agree_friend_request=0x7f0804e8;
	    
	    public static final int nd3_apksize_tip=0x7f080570;
	    
		public static final int nd3_app_download_confirm=0x7f0804f3;
		
		public static final int nd3_app_download_progress_1=0x7f080509;
		
		public static final int nd3_app_download_progress_2=0x7f08050a;
		
	    public static final int nd3_app_download_progress_3=0x7f08050b;
	    
	    public static final int nd3_app_download_title_tip=0x7f0804f2;
	    
	    public static final int nd3_app_download_too_big_tip=0x7f0804f5;
	    
	    public static final int nd3_app_download_too_big_tip_1=0x7f0804f6;
	    
	    public static final int nd3_app_feedback_input_hide=0x7f0804f9;
	    
	    public static final int nd3_app_feedback_input_tip=0x7f0804fa;
	    
	    public static final int nd3_app_feedback_service_app=0x7f0804fc;
	    
		public static final int nd3_app_feedback_service_app_1=0x7f0804fd;
		
		public static final int nd3_app_feedback_service_phone=0x7f0804fe;
		
	    public static final int nd3_app_feedback_sub_type_1=0x7f0804f7;
	    
	    public static final int nd3_app_feedback_sub_type_2=0x7f0804f8;
	    
	    public static final int nd3_app_feedback_success_tip=0x7f0804ff;
	    
	    public static final int nd3_app_feedback_title=0x7f0804fb;
	    
	    public static final int nd3_app_name=0x7f080499;
	    
	    public static final int nd3_auto_login_tip=0x7f080576;
	    
		public static final int nd3_balance_not_enough_recharge=0x7f080563;
		
		public static final int nd3_balance_not_enough_recharge_title=0x7f080562;
		
		public static final int nd3_banner_title_format=0x7f080514;
		
		public static final int nd3_bean91=0x7f080558;
		
	    public static final int nd3_bean91_unit=0x7f080559;
	    
	    public static final int nd3_beyond_pay_max_count=0x7f080569;
	    
		public static final int nd3_beyond_pay_max_money=0x7f080568;
		
		public static final int nd3_beyond_pay_max_stock=0x7f08056a;
		
	    public static final int nd3_bind_account_timeout_tip=0x7f080541;
	    
	    public static final int nd3_bind_third_account_tip=0x7f080538;
	    
	    public static final int nd3_bizarre_friend=0x7f08035c;
	    
	    public static final int nd3_blance_not_enough=0x7f080492;
	    
		public static final int nd3_blance_not_enough_desc=0x7f080497;
		
		public static final int nd3_blance_not_enough_desc_1=0x7f080498;
		
		public static final int nd3_call=0x7f080516;
		
		public static final int nd3_call_phone=0x7f080515;
		
	    public static final int nd3_cancel=0x7f080356;
	    
	    public static final int nd3_cancel_friend_request=0x7f0804ea;
	    
	    public static final int nd3_cancel_share_photo=0x7f080532;
	    
		public static final int nd3_category_friend=0x7f080350;
		
		public static final int nd3_category_game=0x7f080352;
		
		public static final int nd3_category_home=0x7f08034f;
		
		public static final int nd3_category_message=0x7f080351;
		
		public static final int nd3_category_more=0x7f080353;
		
		public static final int nd3_change_account_tis=0x7f080572;
		
	    public static final int nd3_change_account_tis_no_exit=0x7f0805c5;
	    
	    public static final int nd3_check_remark=0x7f0804df;
	    
	    public static final int nd3_company=0x7f08053e;
	    
	    public static final int nd3_company_title=0x7f08053f;
	    
	    public static final int nd3_complete=0x7f08037f;
	    
	    public static final int nd3_confim_pay=0x7f080493;
	    
		public static final int nd3_confrim_pay=0x7f0805b7;
		
		public static final int nd3_curren_account=0x7f0805b6;
		
	    public static final int nd3_customer_service=0x7f0804a3;
	    
	    public static final int nd3_date=0x7f08051b;
	    
	    public static final int nd3_default_my_emotion=0x7f0804eb;
	    
	    public static final int nd3_delete=0x7f080355;
	    
		public static final int nd3_delete_friend=0x7f0804d4;
		
		public static final int nd3_delete_friend_tips=0x7f0804d5;
		
	    public static final int nd3_down_lastversion=0x7f08056d;
	    
	    public static final int nd3_downapp_failure=0x7f0804f4;
	    
		public static final int nd3_downapp_finish_instant=0x7f08050d;
		
		public static final int nd3_downapp_install_confirm_title=0x7f08050e;
		
	    public static final int nd3_edit_mood=0x7f08037e;
	    
	    public static final int nd3_edit_remark=0x7f0804dd;
	    
	    public static final int nd3_edit_remark_hint=0x7f0804de;
	    
	    public static final int nd3_error_code_10000=0x7f080453;
	    
	    public static final int nd3_error_code_5000=0x7f080442;
	    
		public static final int nd3_error_newpsw_empty=0x7f080440;
		
		public static final int nd3_error_newpsw_invalid=0x7f080441;
		
		public static final int nd3_error_no_password_code_5000=0x7f080449;
		
	    public static final int nd3_error_no_password_newpsw_invalid=0x7f080448;
	    
	    public static final int nd3_error_no_password_no_equal=0x7f080447;
	    
	    public static final int nd3_error_oldpsw_empty=0x7f08043e;
	    
	    public static final int nd3_error_oldpsw_invalid=0x7f08043f;
	    
	    public static final int nd3_error_send_message_content_invalid=0x7f080491;

		 public static final int nd3_feedback_tel_tip=0x7f080534;
		 
		 public static final int nd3_friend_count=0x7f08035e;
		 
		 public static final int nd3_friend_main_title=0x7f080360;

		 
	    public static final int nd3_friend_message_receiver_title=0x7f080393;
	    
	    public static final int nd3_friend_resources=0x7f0804d9;
	    
	    public static final int nd3_friend_resources_ext=0x7f0804da;
	    

	    public static final int nd3_game=0x7f08035d;
	    
	    public static final int nd3_importance_tis=0x7f080571;
	    
		public static final int nd3_important_update=0x7f080561;

		public static final int nd3_instant=0x7f08050f;
		public static final int nd3_invite91_desc=0x7f0804f0;
		public static final int nd3_invite_91friend=0x7f080485;
		public static final int nd3_invite_all=0x7f080397;
		public static final int nd3_invite_flag=0x7f080395;
		public static final int nd3_invite_flag_1=0x7f080396;
		public static final int nd3_invite_friend=0x7f08035b;
		
	    public static final int nd3_invite_friend_choice_beyond_max_tip=0x7f08056c;
	    
	    public static final int nd3_invite_friend_choice_tip=0x7f08056b;
	    
	    public static final int nd3_invite_null_tisp=0x7f080531;
	    
	    public static final int nd3_invite_sina_microblog_friend_title=0x7f080398;
	    
	     public static final int nd3_invite_sina_tisp=0x7f080530;
	     
	     public static final int nd3_invite_sinafriend=0x7f080486;
	     
	    public static final int nd3_invite_success=0x7f080574;
	    
	    public static final int nd3_invite_thirdplatform_friend=0x7f0804dc;
	    
	    public static final int nd3_is_update_now=0x7f08056e;
	    
	    public static final int nd3_list_item_loading=0x7f080363;
	    
	    public static final int nd3_list_item_loading_fail=0x7f080364;
	    
	    
		public static final int nd3_list_view_more_record=0x7f080368;
		
		public static final int nd3_loaddown=0x7f08056f;
		
	    public static final int nd3_local_album=0x7f08041f;
	    
	    public static final int nd3_may_know_person=0x7f080362;
	    
	    public static final int nd3_message_refresh=0x7f08035f;
	    
	    
		public static final int nd3_month=0x7f08051a;
		public static final int nd3_mood_hint=0x7f08037d;
		public static final int nd3_more_account_account_format=0x7f080425;
		public static final int nd3_more_account_autologin=0x7f080426;
		
		public static final int nd3_more_account_bind=0x7f080436;
		
		public static final int nd3_more_account_bind_hasactivity_label=0x7f08042b;
		
		public static final int nd3_more_account_bind_label=0x7f08042c;
		
		public static final int nd3_more_account_button_left=0x7f080423;
		
	    public static final int nd3_more_account_button_right=0x7f080424;
	    
	    public static final int nd3_more_account_cannot_bind=0x7f080433;
	    
	    public static final int nd3_more_account_has_bind=0x7f080434;
	    
		public static final int nd3_more_account_no_set_password=0x7f080428;
		
		public static final int nd3_more_account_not_bind=0x7f080435;
		
	    public static final int nd3_more_account_other_login=0x7f080429;
	    
	    public static final int nd3_more_account_other_login_account_format=0x7f080431;
	    
	    public static final int nd3_more_account_other_login_account_format_2=0x7f080432;
	    
		public static final int nd3_more_account_other_login_format=0x7f08042a;
		
		public static final int nd3_more_account_password=0x7f080427;
		
		public static final int nd3_more_account_secret_set=0x7f080536;
		
		public static final int nd3_more_account_set_other_login=0x7f08042d;
		
	    public static final int nd3_more_account_set_other_login_binded=0x7f080430;
	    
	    public static final int nd3_more_account_set_other_login_sina=0x7f08042e;
	    
	    public static final int nd3_more_account_set_other_login_success=0x7f08042f;
	    
	    public static final int nd3_more_account_title=0x7f080422;
	    
	    public static final int nd3_more_bind_check_button_right=0x7f08044a;
	    
	    public static final int nd3_more_bind_other_platform_fail=0x7f08044b;
	    
		public static final int nd3_more_consume_detail_button_left=0x7f080479;
		
	    public static final int nd3_more_consume_detail_button_right=0x7f08047a;
	    
	    public static final int nd3_more_consume_detail_item_app=0x7f08047d;
	    
	    
	}

}
