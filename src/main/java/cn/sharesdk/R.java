package cn.sharesdk;

public final class R {
	private R() {}

	public static final class array {
		private array() {}

		public static final int smssdk_country_group_a = 2130903042;
		public static final int smssdk_country_group_b = 2130903043;
		public static final int smssdk_country_group_c = 2130903044;
		public static final int smssdk_country_group_d = 2130903045;
		public static final int smssdk_country_group_e = 2130903046;
		public static final int smssdk_country_group_f = 2130903047;
		public static final int smssdk_country_group_g = 2130903048;
		public static final int smssdk_country_group_h = 2130903049;
		public static final int smssdk_country_group_i = 2130903050;
		public static final int smssdk_country_group_j = 2130903051;
		public static final int smssdk_country_group_k = 2130903052;
		public static final int smssdk_country_group_l = 2130903053;
		public static final int smssdk_country_group_m = 2130903054;
		public static final int smssdk_country_group_n = 2130903055;
		public static final int smssdk_country_group_o = 2130903056;
		public static final int smssdk_country_group_p = 2130903057;
		public static final int smssdk_country_group_q = 2130903058;
		public static final int smssdk_country_group_r = 2130903059;
		public static final int smssdk_country_group_s = 2130903060;
		public static final int smssdk_country_group_t = 2130903061;
		public static final int smssdk_country_group_u = 2130903062;
		public static final int smssdk_country_group_v = 2130903063;
		public static final int smssdk_country_group_w = 2130903064;
		public static final int smssdk_country_group_x = 2130903065;
		public static final int smssdk_country_group_y = 2130903066;
		public static final int smssdk_country_group_z = 2130903067;
	}
	public static final class drawable {
		private drawable() {}

		public static final int mobcommon_authorize_bottom_left_round_btn = 2131230947;
		public static final int mobcommon_authorize_bottom_right_round_btn = 2131230948;
		public static final int mobcommon_authorize_dialog_bg = 2131230949;
		public static final int ssdk_auth_title_back = 2131231033;
		public static final int ssdk_back_arr = 2131231034;
		public static final int ssdk_checkboxed = 2131231035;
		public static final int ssdk_country_back_arrow = 2131231036;
		public static final int ssdk_country_cl_divider = 2131231037;
		public static final int ssdk_country_clear_search = 2131231038;
		public static final int ssdk_country_search_icon = 2131231039;
		public static final int ssdk_country_sharesdk_icon = 2131231040;
		public static final int ssdk_exception_icon = 2131231041;
		public static final int ssdk_identify_icon = 2131231042;
		public static final int ssdk_input_bg_focus = 2131231043;
		public static final int ssdk_left_back = 2131231044;
		public static final int ssdk_load_dot_white = 2131231045;
		public static final int ssdk_loading = 2131231046;
		public static final int ssdk_logo = 2131231047;
		public static final int ssdk_mobile_logo = 2131231048;
		public static final int ssdk_title_div = 2131231114;
		public static final int ssdk_weibo_common_shadow_top = 2131231115;
		public static final int ssdk_weibo_empty_failed = 2131231116;
	}
	public static final class id {
		private id() {}

		public static final int mobcommon_authorize_dialog_accept_tv = 2131362189;
		public static final int mobcommon_authorize_dialog_content_tv = 2131362190;
		public static final int mobcommon_authorize_dialog_reject_tv = 2131362191;
		public static final int mobcommon_authorize_dialog_title_tv = 2131362192;
		public static final int sharesdk_agreement_dialog_accept_tv = 2131362333;
		public static final int sharesdk_agreement_dialog_reject_tv = 2131362334;
		public static final int ssdk_sina_web_title_id = 2131362363;
		public static final int ssdk_sms_id_clCountry = 2131362364;
		public static final int ssdk_sms_id_et_put_identify = 2131362365;
		public static final int ssdk_sms_id_ivSearch = 2131362366;
		public static final int ssdk_sms_id_iv_clear = 2131362367;
		public static final int ssdk_sms_id_llSearch = 2131362368;
		public static final int ssdk_sms_id_llTitle = 2131362369;
		public static final int ssdk_sms_id_ll_back = 2131362370;
		public static final int ssdk_sms_id_tv_title = 2131362371;
	}
	public static final class layout {
		private layout() {}

		public static final int mob_authorize_dialog = 2131558514;
		public static final int sharesdk_agreement_dialog = 2131558566;
	}
	public static final class string {
		private string() {}

		public static final int mobcommon_authorize_dialog_accept = 2131755110;
		public static final int mobcommon_authorize_dialog_content = 2131755111;
		public static final int mobcommon_authorize_dialog_reject = 2131755112;
		public static final int mobcommon_authorize_dialog_title = 2131755113;
		public static final int sharesdk_agreement_dialog_consent = 2131755159;
		public static final int sharesdk_agreement_dialog_content = 2131755160;
		public static final int sharesdk_agreement_dialog_refuse = 2131755161;
		public static final int ssdk_accountkit = 2131755162;
		public static final int ssdk_alipay = 2131755163;
		public static final int ssdk_alipay_client_inavailable = 2131755164;
		public static final int ssdk_alipaymoments = 2131755165;
		public static final int ssdk_bluetooth = 2131755166;
		public static final int ssdk_cmcc = 2131755167;
		public static final int ssdk_cmcc_auth = 2131755168;
		public static final int ssdk_cmcc_exchange_account = 2131755169;
		public static final int ssdk_cmcc_get_vercode = 2131755170;
		public static final int ssdk_cmcc_loading_text = 2131755171;
		public static final int ssdk_cmcc_login_again = 2131755172;
		public static final int ssdk_cmcc_login_argree = 2131755173;
		public static final int ssdk_cmcc_login_grant = 2131755174;
		public static final int ssdk_cmcc_login_one_key = 2131755175;
		public static final int ssdk_cmcc_owner_number = 2131755176;
		public static final int ssdk_cmcc_phone_number = 2131755177;
		public static final int ssdk_cmcc_quick_login = 2131755178;
		public static final int ssdk_cmcc_send_again = 2131755179;
		public static final int ssdk_cmcc_send_sms_bar = 2131755180;
		public static final int ssdk_cmcc_terms_of_service = 2131755181;
		public static final int ssdk_cmcc_title_logon = 2131755182;
		public static final int ssdk_cmcc_ver_code = 2131755183;
		public static final int ssdk_dingding = 2131755184;
		public static final int ssdk_dont_keep_activitys_client = 2131755185;
		public static final int ssdk_douban = 2131755186;
		public static final int ssdk_douyin = 2131755187;
		public static final int ssdk_dropbox = 2131755188;
		public static final int ssdk_email = 2131755189;
		public static final int ssdk_evernote = 2131755190;
		public static final int ssdk_facebook = 2131755191;
		public static final int ssdk_facebookmessenger = 2131755192;
		public static final int ssdk_facebookmessenger_client_inavailable = 2131755193;
		public static final int ssdk_flickr = 2131755194;
		public static final int ssdk_foursquare = 2131755195;
		public static final int ssdk_gender_female = 2131755196;
		public static final int ssdk_gender_male = 2131755197;
		public static final int ssdk_google_plus_client_inavailable = 2131755198;
		public static final int ssdk_googleplus = 2131755199;
		public static final int ssdk_hwaccount = 2131755200;
		public static final int ssdk_instagram = 2131755201;
		public static final int ssdk_instagram_client_inavailable = 2131755202;
		public static final int ssdk_instapager_email_or_password_incorrect = 2131755203;
		public static final int ssdk_instapager_login_html = 2131755204;
		public static final int ssdk_instapaper = 2131755205;
		public static final int ssdk_instapaper_email = 2131755206;
		public static final int ssdk_instapaper_login = 2131755207;
		public static final int ssdk_instapaper_logining = 2131755208;
		public static final int ssdk_instapaper_pwd = 2131755209;
		public static final int ssdk_kaixin = 2131755210;
		public static final int ssdk_kakaostory = 2131755211;
		public static final int ssdk_kakaostory_client_inavailable = 2131755212;
		public static final int ssdk_kakaotalk = 2131755213;
		public static final int ssdk_kakaotalk_client_inavailable = 2131755214;
		public static final int ssdk_kuaishou = 2131755215;
		public static final int ssdk_laiwang = 2131755216;
		public static final int ssdk_laiwang_client_inavailable = 2131755217;
		public static final int ssdk_laiwangmoments = 2131755218;
		public static final int ssdk_line = 2131755219;
		public static final int ssdk_line_client_inavailable = 2131755220;
		public static final int ssdk_linkedin = 2131755221;
		public static final int ssdk_littleredbook = 2131755222;
		public static final int ssdk_meipai = 2131755223;
		public static final int ssdk_mingdao = 2131755224;
		public static final int ssdk_mingdao_share_content = 2131755225;
		public static final int ssdk_neteasemicroblog = 2131755226;
		public static final int ssdk_oasis = 2131755227;
		public static final int ssdk_pinterest = 2131755240;
		public static final int ssdk_pinterest_client_inavailable = 2131755241;
		public static final int ssdk_plurk = 2131755242;
		public static final int ssdk_pocket = 2131755243;
		public static final int ssdk_qq = 2131755244;
		public static final int ssdk_qq_client_inavailable = 2131755245;
		public static final int ssdk_qzone = 2131755246;
		public static final int ssdk_reddit = 2131755247;
		public static final int ssdk_renren = 2131755248;
		public static final int ssdk_share_to_facebook = 2131755249;
		public static final int ssdk_share_to_googleplus = 2131755250;
		public static final int ssdk_share_to_mingdao = 2131755251;
		public static final int ssdk_share_to_qq = 2131755252;
		public static final int ssdk_share_to_qzone = 2131755253;
		public static final int ssdk_share_to_qzone_default = 2131755254;
		public static final int ssdk_share_to_youtube = 2131755255;
		public static final int ssdk_shortmessage = 2131755256;
		public static final int ssdk_sina_web_close = 2131755257;
		public static final int ssdk_sina_web_login_title = 2131755258;
		public static final int ssdk_sina_web_net_error = 2131755259;
		public static final int ssdk_sina_web_refresh = 2131755260;
		public static final int ssdk_sina_web_title = 2131755261;
		public static final int ssdk_sinaweibo = 2131755262;
		public static final int ssdk_sms_btn_next = 2131755263;
		public static final int ssdk_sms_btn_sende_voice = 2131755264;
		public static final int ssdk_sms_btn_submit = 2131755265;
		public static final int ssdk_sms_china = 2131755266;
		public static final int ssdk_sms_choose_country = 2131755267;
		public static final int ssdk_sms_code = 2131755268;
		public static final int ssdk_sms_country_search = 2131755269;
		public static final int ssdk_sms_dialog_btn_back = 2131755270;
		public static final int ssdk_sms_dialog_btn_cancel = 2131755271;
		public static final int ssdk_sms_dialog_btn_login = 2131755272;
		public static final int ssdk_sms_dialog_btn_ok = 2131755273;
		public static final int ssdk_sms_dialog_btn_sure = 2131755274;
		public static final int ssdk_sms_dialog_btn_wait = 2131755275;
		public static final int ssdk_sms_dialog_close_identify_page = 2131755276;
		public static final int ssdk_sms_dialog_confirm_des = 2131755277;
		public static final int ssdk_sms_dialog_confirm_title = 2131755278;
		public static final int ssdk_sms_dialog_error_code = 2131755279;
		public static final int ssdk_sms_dialog_error_des = 2131755280;
		public static final int ssdk_sms_dialog_error_desc_100 = 2131755281;
		public static final int ssdk_sms_dialog_error_desc_101 = 2131755282;
		public static final int ssdk_sms_dialog_error_desc_102 = 2131755283;
		public static final int ssdk_sms_dialog_error_desc_103 = 2131755284;
		public static final int ssdk_sms_dialog_error_desc_104 = 2131755285;
		public static final int ssdk_sms_dialog_error_desc_105 = 2131755286;
		public static final int ssdk_sms_dialog_error_desc_106 = 2131755287;
		public static final int ssdk_sms_dialog_error_desc_107 = 2131755288;
		public static final int ssdk_sms_dialog_error_desc_108 = 2131755289;
		public static final int ssdk_sms_dialog_error_desc_109 = 2131755290;
		public static final int ssdk_sms_dialog_error_title = 2131755291;
		public static final int ssdk_sms_dialog_login_success = 2131755292;
		public static final int ssdk_sms_dialog_net_error = 2131755293;
		public static final int ssdk_sms_dialog_send_success = 2131755294;
		public static final int ssdk_sms_dialog_smart_dec = 2131755295;
		public static final int ssdk_sms_dialog_smart_title = 2131755296;
		public static final int ssdk_sms_dialog_system_error = 2131755297;
		public static final int ssdk_sms_dialog_voice_text = 2131755298;
		public static final int ssdk_sms_input_code_hint = 2131755299;
		public static final int ssdk_sms_input_phone_hint = 2131755300;
		public static final int ssdk_sms_input_voice_code = 2131755301;
		public static final int ssdk_sms_login = 2131755302;
		public static final int ssdk_sms_phone = 2131755303;
		public static final int ssdk_sms_send_again = 2131755304;
		public static final int ssdk_sms_top_identify_text = 2131755305;
		public static final int ssdk_sms_top_text = 2131755306;
		public static final int ssdk_sms_zone = 2131755307;
		public static final int ssdk_snapchat = 2131755308;
		public static final int ssdk_sohumicroblog = 2131755309;
		public static final int ssdk_sohusuishenkan = 2131755310;
		public static final int ssdk_symbol_ellipsis = 2131755311;
		public static final int ssdk_telecom = 2131755312;
		public static final int ssdk_telegram = 2131755313;
		public static final int ssdk_telegram_client_inavailable = 2131755314;
		public static final int ssdk_tencentweibo = 2131755315;
		public static final int ssdk_tiktok = 2131755316;
		public static final int ssdk_tumblr = 2131755317;
		public static final int ssdk_twitter = 2131755318;
		public static final int ssdk_use_login_button = 2131755319;
		public static final int ssdk_vkontakte = 2131755320;
		public static final int ssdk_watermelonvideo = 2131755321;
		public static final int ssdk_website = 2131755322;
		public static final int ssdk_wechat = 2131755323;
		public static final int ssdk_wechat_client_inavailable = 2131755324;
		public static final int ssdk_wechatfavorite = 2131755325;
		public static final int ssdk_wechatmoments = 2131755326;
		public static final int ssdk_weibo_oauth_regiseter = 2131755327;
		public static final int ssdk_weibo_upload_content = 2131755328;
		public static final int ssdk_wework = 2131755329;
		public static final int ssdk_whatsapp = 2131755330;
		public static final int ssdk_whatsapp_client_inavailable = 2131755331;
		public static final int ssdk_xmaccount = 2131755332;
		public static final int ssdk_yixin = 2131755333;
		public static final int ssdk_yixin_client_inavailable = 2131755334;
		public static final int ssdk_yixinmoments = 2131755335;
		public static final int ssdk_youdao = 2131755336;
		public static final int ssdk_youtube = 2131755337;
	}
	public static final class style {
		private style() {}

		public static final int mobcommon_DialogStyle = 2131821356;
		public static final int mobcommon_TranslucentTheme = 2131821357;
	}
}
