package cn.welleno.sdk;

public final class R {
	public static final class string {
        public static final int start_game=0x7f08067a;

		public static final int title_official_login=0x7f080041;

		public static final int title_activity_main = 0x7f080013;

		public static final int title_bind_email = 0x7f080028;
		public static final int title_bind_tel = 0x7f080029;
        public static final int title_currency = 0x7f080027;
        public static final int title_safe = 0x7f080026;

		public static final int star_tianxie=0x7f080024;

        public static final int switch_account=0x7f08066a;
        public static final int switch_account_new=0x7f080669;
        public static final int switch_account_visitor=0x7f08066f;
        public static final int switch_account_not_binded=0x7f080670;
        
		public static final int unbind_txt=0x7f080059;

        public static final int update_msg=0x7f080017;
        public static final int update=0x7f080016;
        
        
        public static final int title_login = 0x7f08002e;
        public static final int title_register = 0x7f080032;
        public static final int title_unbind_email = 0x7f080033;
        public static final int title_unbind_tel =  0x7f080034;
        public static final int title_nick =  0x7f080035;
        public static final int title_qq =  0x7f080036;
        public static final int title_star =  0x7f080037;
        public static final int title_user_center =  0x7f080038;
        public static final int title_notice =  0x7f080039;
        public static final int title_user_info =  0x7f08003a;
        public static final int title_pay_center =  0x7f08003b;
        public static final int title_clear_paypwd =  0x7f080031;
        public static final int title_set_paypwd =  0x7f080030;
        public static final int title_currency_history =  0x7f08002a;
        public static final int title_consum_history =  0x7f08002b;
        public static final int title_feedback =  0x7f08002c;
        public static final int title_findpwd =  0x7f08002d;
        public static final int title_message =  0x7f08002f;
        public static final int title_find_account_or_pwd =  0x7f0800bb;
        
        
        /** common **/
        public static final int str_payinfo_ok = 0x7f0806d7;
        public static final int str_payinfo_back = 0x7f0806d8;
        public static final int str_payinfo_close = 0x7f0806d9;
        public static final int str_payinfo_title = 0x7f0806d6;
        public static final int str_payinfo_info = 0x7f0806da;
        public static final int str_payinfo_tip_product = 0x7f0806db;
        public static final int str_payinfo_tip_product_msg = 0x7f0806dc;
        public static final int str_payinfo_tip_amount = 0x7f0806dd;
        public static final int str_payinfo_tip_payway = 0x7f0806de;
        public static final int str_payway_alipay = 0x7f0806df;
        public static final int str_payway_cft = 0x7f0806e0;
        public static final int str_payway_card = 0x7f0806e1;
        public static final int str_payinfo_bun_next = 0x7f0806e2;
        public static final int str_payinfo_bun_confirm = 0x7f0806e3;
        
        
        //login
        public static final int str_login_account = 0x7f0806bb;
        public static final int str_login_account_tip = 0x7f0806bc;
        public static final int str_login_pass = 0x7f0806bd;
        public static final int str_login_pass_tip = 0x7f0806be;
        public static final int str_login_bun = 0x7f0806bf;
        public static final int str_dailog_cancal = 0x7f0806c2;
        public static final int str_dailog_register_tip = 0x7f0806c1;
        public static final int tip_login_title = 0x7f0806c3;
        public static final int tip_login_msg = 0x7f0806c4;
        public static final int tip_login_success = 0x7f0806c5;
        
        //register
        public static final int str_register_bun = 0x7f0806c6;
        public static final int str_register_bun_onekey = 0x7f0806c7;
        public static final int str_register_bun_self = 0x7f0806c8;

        public static final int tip_register_onekey = 0x7f0806ca;
        public static final int tip_register_msg = 0x7f0806c9;
        public static final int tip_register_success = 0x7f0806cb;
        public static final int str_register_account = 0x7f0806d3;
        public static final int str_register_pass = 0x7f0806d4;
        public static final int str_register_intoGame = 0x7f0806d5;
        
        //common
        public static final int str_registerIK_tip_msg = 0x7f0806d2;
        public static final int str_register_pass_comfig = 0x7f0806cc;
        public static final int str_register_pass_tip = 0x7f0806cd;
        public static final int str_register_tip_1 = 0x7f0806ce;
        public static final int str_register_tip_2 = 0x7f0806cf;
        public static final int str_register_tip_3 = 0x7f0806d0;
        public static final int str_register_tip_msg = 0x7f0806d1;
        
        /*****************yl wallet**********************/
        public static final int yl_return_list = 0x7f080107;
        public static final int yl_card_num = 0x7f080103;
        public static final int yl_card_stlye = 0x7f080104;
        public static final int yl_tel_num = 0x7f080105;
        public static final int yl_tel_num2 = 0x7f080106;
        public static final int yl_add_yl_success = 0x7f080100;
        public static final int yl_add_yl_faild = 0x7f080101;
        public static final int yl_faild_reson = 0x7f080102;
        public static final int yl_jiaoyanma = 0x7f0800ff;
        public static final int yl_goon_bind = 0x7f080108;
        public static final int yl_bind_user = 0x7f080109;
        public static final int yl_choose_card_style = 0x7f08010a;
        public static final int yl_card_num_1 = 0x7f08010b;
        public static final int yl_card_num_1_wei = 0x7f08010c;
        public static final int yl_sd = 0x7f08010d;
        public static final int yl_card_psw = 0x7f08010e;
        public static final int yl_card_psw_wei = 0x7f08010f;
        public static final int yl_smail_yanzheng = 0x7f080110;
        public static final int yl_six_smail_yanzheng = 0x7f080111;
        public static final int yl_tel_num_1 = 0x7f080113;
        public static final int yl_get = 0x7f080114;
        public static final int yl_set_default_card = 0x7f080115;
        public static final int yl_is_ok = 0x7f080116;
        public static final int yl_return = 0x7f080117;
        public static final int yl_lookafter_yue = 0x7f080118;
        public static final int yl_lookafter_yue_success = 0x7f080119;
        public static final int yl_lookafter_yue_faild = 0x7f08011a;
        public static final int yl_lookafter_yue_faild_reason = 0x7f08011b;
        public static final int yl_lookafter_yue_wei = 0x7f08011c;
        public static final int yl_lookafter_yue_now = 0x7f08011d;
        public static final int yl_lookafter_yue_tishi = 0x7f08011e;
        public static final int yl_card_info = 0x7f08011f;
        public static final int yl_fa_card = 0x7f080120;
        public static final int yl_fa_card1 = 0x7f080121;
        public static final int yl_card_style_1 = 0x7f080122;
        public static final int yl_card_num_2 = 0x7f080123;
        public static final int yl_clean_bind = 0x7f080124;
        public static final int yl_set_defauit_card = 0x7f080125;
        public static final int yl_binded_card = 0x7f080126;
        public static final int yl_no_binded_card = 0x7f080127;
        public static final int yl_add_bind_card = 0x7f080128;
        public static final int yl_s1234 = 0x7f08012a;
        public static final int yl_add_card = 0x7f08012b;
        public static final int yl_shaodeng = 0x7f08012c;
        public static final int yl_jym = 0x7f08012e;
        public static final int yl_next = 0x7f08012f;
        public static final int yl_yuliu_tel_num = 0x7f080130;
        public static final int yl_youxiaoqi = 0x7f080131;
        public static final int yl_cvn2 = 0x7f080132;
        public static final int yl_end_num = 0x7f080133;
        public static final int yl_card_s = 0x7f080134;
        public static final int yl_choose_card_s = 0x7f080135;
        public static final int yl_card_s_num = 0x7f080136;
        public static final int yl_card_s_num_psw = 0x7f080137;
        public static final int yl_m_n = 0x7f08013a;
        public static final int yl_psw = 0x7f08013c;
        public static final int yl_6_chars = 0x7f08013d;
        public static final int yl_2002_2011 = 0x7f08013f;
        public static final int yl_jym1 = 0x7f080140;
        public static final int yl_add_bind_card1 = 0x7f080142;
        public static final int yl_again_bind_card = 0x7f080143;
        public static final int yl_again_get = 0x7f080144;
        public static final int yl_pay_card = 0x7f080145;
        public static final int yl_other = 0x7f080146;
        public static final int yl_renzheng_pay = 0x7f080147;
        public static final int yl_jiaodao = 0x7f08014a;
        public static final int yl_kong = 0x7f08014b;
        public static final int yl_jinge = 0x7f08014c;
        public static final int yl_add_yingh = 0x7f08014d;
        public static final int yl_huangyinge = 0x7f08014e;
        public static final int yl_huangyingeff = 0x7f08014f;
        public static final int yl_jiaoyi_queren = 0x7f080150;
        public static final int yl_quenrenduanxing = 0x7f080151;
        public static final int yl_dingdanbianhao = 0x7f080153;
        public static final int yl_jiaoyi_name = 0x7f080154;
        public static final int yl_jiaoyi_style = 0x7f080156;
        public static final int yl_im_pay = 0x7f080157;
        public static final int yl_quxiao_pay = 0x7f080158;
        public static final int yl_text_11 = 0x7f080159;
        public static final int yl_jiaoyi_result = 0x7f08015a;
        public static final int yl_pay_jine = 0x7f08015b;
        public static final int yl_jiaoyi_jieguo = 0x7f08015c;
        public static final int yl_jiaoyi_jieguo_success = 0x7f08015d;
        public static final int yl_fanhui_shanghu = 0x7f08015f;
        public static final int yl_china_hj = 0x7f080160;
        public static final int yl_jiaoyi_guanli = 0x7f080162;
        public static final int yl_load = 0x7f080163;
        public static final int yl_zhuce1 = 0x7f080164;
        public static final int yl_anquan = 0x7f080167;
        public static final int yl_anquan_daan = 0x7f080168;
        public static final int yl_new_psw = 0x7f08016a;
        public static final int yl_6_12_char = 0x7f08016b;
        public static final int yl_queren_new_psw = 0x7f08016c;
        public static final int yl_sdsd = 0x7f08016e;
        public static final int yl_kk = 0x7f08016f;
        public static final int yl_kk1 = 0x7f080170;
        public static final int yl_my_info = 0x7f080171;
        public static final int yl_change_psw = 0x7f080172;
        public static final int yl_private_info = 0x7f080174;
        public static final int yl_user_info = 0x7f080175;
        public static final int yl_mail_adress = 0x7f080176;
        public static final int yl_old_psw = 0x7f080177;
        public static final int yl_old_psw1 = 0x7f080178;
        public static final int yl_new_psw2 = 0x7f080179;
        public static final int yl_new_tel_num = 0x7f08017a;
        public static final int yl_psw1 = 0x7f08017b;
        public static final int yl_yizhuce_tel = 0x7f08017c;
        public static final int yl_old_tel_num = 0x7f08017d;
        public static final int yl_old_tel_num04 = 0x7f08017e;
        public static final int yl_new_tel_num04 = 0x7f08017f;
        public static final int yl_new_tel_num03 = 0x7f080180;
        public static final int yl_user = 0x7f080182;
        public static final int yl_psw11 = 0x7f080183;
        public static final int yl_forget_psw = 0x7f080184;
        public static final int yl_shu_psw = 0x7f080185;
        public static final int yl_anquan1 = 0x7f08018a;
        public static final int yl_private_question = 0x7f08018c;
        public static final int yl_anquan_danan = 0x7f08018d;
        public static final int yl_my_agree = 0x7f08018e;
        public static final int yl_clear = 0x7f08018f;
        public static final int yl_shuzhi = 0x7f080190;
        public static final int yl_fuhao = 0x7f080192;
        public static final int yl_fa_ka_h = 0x7f080194;
        public static final int yl_xingyongka = 0x7f080196;
        public static final int yl_youxiaoqi0 = 0x7f080197;
        
        public static final int yl_mail_name1 = 0x7f080166;
        public static final int yl_user_name1 = 0x7f080165;
        
        
        public static final int yl_jiaoyi_liushui = 0x7f08015e;
        
        public static final int yl_jiaoyi_bizhong = 0x7f080155;

        public static final int yl_viso_1 = 0x7f080161;
        public static final int yl_cck_pay = 0x7f080149;

        public static final int yl_huanying = 0x7f080189;
        public static final int yl_quxiao = 0x7f08012d;

        public static final int yl_mosanwei = 0x7f080199;
        public static final int yl_forget = 0x7f08013e;
        public static final int yl_user_name = 0x7f080138;

        public static final int yl_6char = 0x7f080139;

        public static final int yl_zhuce = 0x7f08013b;


        public static final int yl_change_tel_num = 0x7f080173;


        public static final int yl_no_bind=0x7f080141;
        public static final int yl_xhucu = 0x7f080112;

        public static final int yl_shanghu_name = 0x7f080152;
        public static final int yl_kuaijie_pay = 0x7f080148;


        public static final int yl_2_dfg = 0x7f080169;
        public static final int yl_shezhi_tishi_wenti=0x7f08018b;
        public static final int yl_mail_adress_1=0x7f080188;
        public static final int yl_long_text1=0x7f08016d;

        public static final int yl_add_bind_card_text=0x7f080129;

        public static final int yl_zhimu=0x7f080191;

        public static final int yl_x_z_c=0x7f080193;
        public static final int yl_cvn22=0x7f080198;
        public static final int yl_jiejika=0x7f080195;



        public static final int yl_pswb=0x7f080186;

        public static final int yl_queren_pswb=0x7f080187;
        public static final int yl_longtxt=0x7f080181;

		
	    //upgrade
	    public static final int upgrade_dialog_force_upgrade_title = 0x7f0806fa;
	    public static final int upgrade_dialog_force_upgrade_label = 0x7f0806fb;
	    public static final int upgrade_notify_upgrade_label = 0x7f0806f8;
	    public static final int upgrade_notify_upgrade_content = 0x7f0806f9;
	    public static final int upgrade_dialog_force_upgrade_title_fail = 0x7f080712;
	    public static final int upgrade_dialog_upgrade_label = 0x7f0806fe;
	    public static final int upgrade_update_now = 0x7f0806fc;
	    public static final int upgrade_update_later = 0x7f0806fd;
	    public static final int upgrade_notify_install_fail = 0x7f0806ff;
	    public static final int upgrade_dialog_download_pause = 0x7f080704;
	    public static final int upgrade_dialog_download_ing = 0x7f080703;
	    public static final int upgrade_dialog_download_fail = 0x7f080705;
	    public static final int upgrade_download_pause = 0x7f080700;
	    public static final int upgrade_download_resume = 0x7f080701;
	    public static final int upgrade_download_cancel = 0x7f080702;
	    
		public static final int upgrade_confirm = 0x7f080708;
		public static final int upgrade_update_already = 0x7f080707;
		public static final int upgrade_maintain_title = 0x7f080706;
	    public static final int upgrade_error_md5 = 0x7f08070d;
	    public static final int upgrade_version = 0x7f080711;
	    public static final int upgrade_update_checking = 0x7f080709;
	    public static final int upgrade_network_error = 0x7f08070a;
	    public static final int upgrade_fail = 0x7f08070c;
	    public static final int upgrade_no_enough_space = 0x7f08070b;
	    
		public static final int upgrade_upgrade_size = 0x7f080710;
		public static final int upgrade_retry = 0x7f08070e;
		public static final int upgrade_no_sdcard = 0x7f08070f;
		
	    public static final int user_pwd_error2 = 0x7f08004e;
	    public static final int user_tel_txt = 0x7f080052;
	    public static final int user_tel_error = 0x7f080053;
	    public static final int user_auth_code_txt = 0x7f08004f;
	    public static final int username_failed = 0x7f080044;
	    public static final int user_name_error = 0x7f080049;
	    public static final int user_name_error1 = 0x7f08004a;
	    public static final int user_name_error2 = 0x7f08004b;
	    public static final int user_email_error = 0x7f080048;
	    public static final int user_email_null = 0x7f080047;
	    public static final int user_pwd_error1 = 0x7f08004d;
	    public static final int user_pwd_no_same = 0x7f080051;
	    public static final int user_pwd_is_null = 0x7f080050;
	    public static final int user_pwd_null = 0x7f080043;
	    public static final int user_reg_success = 0x7f080045;
	    public static final int user_change_account_msg = 0x7f080046;
	    public static final int user_anzhi_protocol_msg = 0x7f08004c;
	    public static final int user_login_error = 0x7f080054;
	    public static final int usr_account = 0x7f08067b;
	    public static final int verify_code = 0x7f08067f;
	    public static final int verify_code_num = 0x7f080689;
	    
	    public static final int welcome_second = 0x7f0806f1;
	    public static final int tip_network_title = 0x7f0806f2;
		public static final int tip_network_button_retry = 0x7f0806f3;
		public static final int tip_network_setting = 0x7f0806f4;
		public static final int tip_network_notconn = 0x7f0806f5;
		public static final int tip_network_no_connect_err = 0x7f0806f6;
		public static final int tip_network_timeout = 0x7f0806f7;
	}
	
	public static final class style {

        public static final int MspAppBaseTheme = 0x7f090000;
        public static final int MspAppTheme = 0x7f090001;
        public static final int MspAppPayTheme = 0x7f090002;
        public static final int MspAppTranslucentTheme = 0x7f090003;
        public static final int ProgressDialog = 0x7f090004;
        public static final int AlertDialog = 0x7f090005;
        public static final int TextLarge = 0x7f090006;
        public static final int TextMedium = 0x7f090007;
        public static final int TextSmall = 0x7f090008;
        public static final int UITextField = 0x7f090009;
        public static final int MspAppTranslucentBaseTheme = 0x7f09000c;
        public static final int AppTheme = 0x7f09000e;
        public static final int AppBaseTheme = 0x7f09000d;
        public static final int mini_progressBar_webview = 0x7f09000a;
        public static final int mini_safty_dialog = 0x7f09000b;
        public static final int nd3_textview_0 = 0x7f09002d;
        public static final int nd3_textview_1 = 0x7f09002e;
        public static final int nd3_textview_2 = 0x7f09002f;
        public static final int nd3_textview_3 = 0x7f090030;
        public static final int nd3_textview_4 = 0x7f090031;
        public static final int nd3_textview_5 = 0x7f090032;
        public static final int titlebar = 0x7f09000f;
        public static final int Transparent_no_fullscreen = 0x7f090017;
        public static final int Theme_FloatActivity = 0x7f090013;
        public static final int RelativeLayout_Text = 0x7f090011;
        public static final int RelativeLayout_Text2 = 0x7f090012;
        public static final int Button_keyboard_sign = 0x7f090014;
        public static final int Button_keyboard_sign_marginLeft = 0x7f090015;
        public static final int GoAppTheme = 0x7f090029;
        public static final int GoDialogTheme = 0x7f09002a;
        public static final int CustomDialog = 0x7f090018;
        public static final int HotRatingBar = 0x7f09001c;
        public static final int NearMePayActivityBasicBoldDivide = 0x7f090049;
        public static final int NearMePayActivityBasicLinearLayout = 0x7f090046;
        public static final int NearMePayActivityNotFloat = 0x7f090057;
        public static final int NearMePayActivityTitleButton = 0x7f09004a;
        public static final int NearMePayAnimation = 0x7f090058;
        public static final int NearMePayButtonAppearance = 0x7f090055;
        public static final int NearMePayDialogBottom = 0x7f090054;
        public static final int NearMePayDialogContainer = 0x7f09004f;
        public static final int NearMePayDialogContent = 0x7f090052;
        public static final int NearMePayDialogContentText = 0x7f090053;
        public static final int NearMePayDialogMsgAppearance = 0x7f09004e;
        public static final int NearMePayDialogNoTitleBar = 0x7f09004b;
        public static final int NearMePayDialogNoTitleBarNotFloat = 0x7f090056;
        public static final int NearMePayDialogTitle = 0x7f090050;
        public static final int NearMePayDialogTitleText = 0x7f090051;
        public static final int NearMePayMiniLoadingView = 0x7f09004c;
        public static final int NearMePayTitleBar = 0x7f090047;
        public static final int NearMePayTitleBarText = 0x7f090048;
        public static final int NearMePayToastTextAppearance = 0x7f090059;
        public static final int NearMePayToastView = 0x7f09004d;
        public static final int Theme_Dialog_Custom = 0x7f090067;
        public static final int Theme_Dialog_Custom_SwitchAccount = 0x7f090068;
        public static final int Theme_Dialog_Custom_SwitchAccount_Three = 0x7f090069;
        public static final int Theme_UPPay = 0x7f090024;
        public static final int Transparent = 0x7f090016;
        public static final int Widget = 0x7f090010;
        public static final int anzhi_float_menu_item = 0x7f09001b;
        public static final int anzhi_float_menu_tv = 0x7f09001a;
        public static final int anzhi_float_menu_update = 0x7f090019;
        public static final int dcn_Activity_Transparent = 0x7f090023;
        public static final int dcn_dialog_floating = 0x7f09001f;
        public static final int dcn_dialog_login = 0x7f09001d;
        public static final int dcn_dialog_ucenter = 0x7f090027;
        public static final int dcn_dialog_waiting = 0x7f09001e;
        public static final int dcn_float_memu_text = 0x7f090025;
        public static final int dcn_full_screen_dialog = 0x7f090020;
        public static final int dcn_login_progress = 0x7f090021;
        public static final int dcn_progress_loading = 0x7f090022;
        public static final int dcn_ucenter_navigation = 0x7f090026;
        public static final int dialogWindowAnim = 0x7f090028;
        public static final int mini_Dialog = 0x7f09002c;
        public static final int mini_UITextField = 0x7f09002b;
        public static final int nd3_button_margin_style = 0x7f09003b;
        public static final int nd3_dialog_transparent = 0x7f09003f;
        public static final int nd3_margin_style_20 = 0x7f09003a;
        public static final int nd3_option_edittext_style = 0x7f090033;
        public static final int nd3_option_item_margin_style = 0x7f090037;
        public static final int nd3_option_item_padding_style = 0x7f09003c;
        public static final int nd3_option_margin_padding_style = 0x7f090035;
        public static final int nd3_option_margin_style = 0x7f090036;
        public static final int nd3_option_textview_style = 0x7f090034;
        public static final int nd3_photo_margin_style = 0x7f090038;
        public static final int nd3_text_margin_style_25 = 0x7f090039;
        public static final int nd_check_version_style = 0x7f09003e;
        public static final int nd_gcsdk_dialog = 0x7f090040;
        public static final int nd_gcsdk_fullscreen_dialog = 0x7f090045;
        public static final int nd_gcsdk_project_label = 0x7f090043;
        public static final int nd_gcsdk_project_main_title = 0x7f090041;
        public static final int nd_gcsdk_project_sub_title = 0x7f090042;
        public static final int nd_gcsdk_webview_progress_bar = 0x7f090044;
        public static final int nd_goods_item_style = 0x7f09003d;
        public static final int nmgc_activitynotfloat = 0x7f09005f;
        public static final int nmgc_base_textview_fill = 0x7f090065;
        public static final int nmgc_base_textview_wrap = 0x7f090064;
        public static final int nmgc_boy_click_dialog_text = 0x7f090066;
        public static final int nmgc_common_dialog = 0x7f09005b;
        public static final int nmgc_common_text = 0x7f09005d;
        public static final int nmgc_dialog_center = 0x7f09005c;
        public static final int nmgc_kebi_accout_info = 0x7f09006d;
        public static final int nmgc_kebi_accout_pre = 0x7f09006c;
        public static final int nmgc_kebi_close = 0x7f09006b;
        public static final int nmgc_kebi_hint_number = 0x7f09006f;
        public static final int nmgc_kebi_hint_orange = 0x7f09006e;
        public static final int nmgc_kebi_ok = 0x7f090070;
        public static final int nmgc_kebi_title = 0x7f09006a;
        public static final int nmgc_layout_full = 0x7f090060;
        public static final int nmgc_layout_horizontal = 0x7f090062;
        public static final int nmgc_layout_vertical = 0x7f090063;
        public static final int nmgc_layout_wrap = 0x7f090061;
        public static final int nmgc_login_button_text = 0x7f09005e;
        public static final int nmgc_progress_bar = 0x7f09005a;
    }
	
    public static final class styleable {
        public static final int[] ImageView = { 0x7f010005, 0x7f010006,
                0x7f010007 };
        public static final int ImageView_src = 2;
        public static final int ImageView_type = 1;
        public static final int ImageView_borderRadius = 0;
        
        public static final int[] line = { 0x7f010004 };
        public static final int line_orientation = 0x00000000;
        
        public static final int[] InputBar = { 0x7f010000,
                0x7f010001, 0x7f010002, 0x7f010003 };
        public static final int InputBar_input_length = 2;
        public static final int InputBar_input_hint = 0;
        public static final int InputBar_is_password = 3;
        public static final int InputBar_input_label = 1;
        
        public static final int[] labelInput = { 0x7f010008, 0x7f010009,
                0x7f01000a, 0x7f01000b, 0x7f01000c };
        public static final int labelInput_labelName = 0;
        public static final int labelInput_rightIcon = 1;
        public static final int labelInput_miniInputHint = 2;
        public static final int labelInput_isPassword = 3;
        public static final int labelInput_maxInputLength = 4;
    }
}
