package com.dorsaria;

public final class R {
	public static final class anim {
		public static final int hidebar = 0x7f040000;
		public static final int showbar = 0x7f040001;
	}
	public static final class array {
		public static final int selectResource = 0x7f070000;
		public static final int settings_resolution_types = 0x7f070001;
		public static final int settings_resolution_values = 0x7f070002;
		public static final int unlocked_versionnames = 0x7f070003;
	}
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int background = 0x7f010015;
		public static final int badgeTextColor = 0x7f01001a;
		public static final int camera_id = 0x7f010004;
		public static final int circleCrop = 0x7f01000a;
		public static final int cuDisplayOptions = 0x7f01001c;
		public static final int foreground = 0x7f010014;
		public static final int imageAspectRatio = 0x7f010009;
		public static final int imageAspectRatioAdjust = 0x7f010008;
		public static final int innerShadowColor = 0x7f01000b;
		public static final int innerShadowDx = 0x7f01000d;
		public static final int innerShadowDy = 0x7f01000e;
		public static final int innerShadowRadius = 0x7f01000c;
		public static final int outerShadowColor = 0x7f01000f;
		public static final int outerShadowDx = 0x7f010011;
		public static final int outerShadowDy = 0x7f010012;
		public static final int outerShadowRadius = 0x7f010010;
		public static final int placementTag = 0x7f01001b;
		public static final int res_image_back = 0x7f010006;
		public static final int show_fps = 0x7f010003;
		public static final int speed_rate = 0x7f010007;
		public static final int strokeColor = 0x7f010018;
		public static final int strokeJoinStyle = 0x7f010019;
		public static final int strokeMiter = 0x7f010017;
		public static final int strokeWidth = 0x7f010016;
		public static final int structure = 0x7f010005;
		public static final int typeface = 0x7f010013;
	}
	public static final class bool {
		public static final int banner_enabled = 0x7f080000;
		public static final int hd_enabled = 0x7f080001;
		public static final int interstitial_enabled = 0x7f080002;
		public static final int preview_enabled = 0x7f080003;
		public static final int pro_version_promo_enabled = 0x7f080004;
		public static final int settings_save_original_default = 0x7f080005;
		public static final int show_app_of_the_day = 0x7f080006;
		public static final int show_promo = 0x7f080007;
		public static final int trial_enabled = 0x7f080008;
		public static final int unlocked_all = 0x7f080009;
		public static final int use_choose_screen = 0x7f08000a;
		public static final int use_open_cv = 0x7f08000b;
	}
	public static final class color {
		public static final int common_action_bar_splitter = 0x7f090000;
		public static final int common_signin_btn_dark_text_default = 0x7f090001;
		public static final int common_signin_btn_dark_text_disabled = 0x7f090002;
		public static final int common_signin_btn_dark_text_focused = 0x7f090003;
		public static final int common_signin_btn_dark_text_pressed = 0x7f090004;
		public static final int common_signin_btn_default_background = 0x7f090005;
		public static final int common_signin_btn_light_text_default = 0x7f090006;
		public static final int common_signin_btn_light_text_disabled = 0x7f090007;
		public static final int common_signin_btn_light_text_focused = 0x7f090008;
		public static final int common_signin_btn_light_text_pressed = 0x7f090009;
		public static final int common_signin_btn_text_dark = 0x7f090014;
		public static final int common_signin_btn_text_light = 0x7f090015;
		public static final int hockeyapp_background_header = 0x7f09000a;
		public static final int hockeyapp_background_light = 0x7f09000b;
		public static final int hockeyapp_background_white = 0x7f09000c;
		public static final int hockeyapp_button_background = 0x7f09000d;
		public static final int hockeyapp_button_background_pressed = 0x7f09000e;
		public static final int hockeyapp_button_background_selected = 0x7f09000f;
		public static final int hockeyapp_text_black = 0x7f090010;
		public static final int hockeyapp_text_light = 0x7f090011;
		public static final int hockeyapp_text_normal = 0x7f090012;
		public static final int hockeyapp_text_white = 0x7f090013;
	}
	public static final class drawable {
		public static final int action_sampler = 0x7f020000;
		public static final int actionsampler_img = 0x7f020001;
		public static final int actionsampler_text = 0x7f020002;
		public static final int apply_off = 0x7f020003;
		public static final int apply_on = 0x7f020004;
		public static final int arrow_back = 0x7f020005;
		public static final int arrow_left = 0x7f020006;
		public static final int arrow_right = 0x7f020007;
		public static final int background = 0x7f020008;
		public static final int background2 = 0x7f020009;
		public static final int background_pack_bw = 0x7f02000a;
		public static final int background_pack_classic = 0x7f02000b;
		public static final int background_pack_faded = 0x7f02000c;
		public static final int background_pack_vibrant = 0x7f02000d;
		public static final int btn_apply = 0x7f02000e;
		public static final int btn_back = 0x7f02000f;
		public static final int btn_choose = 0x7f020010;
		public static final int btn_gallery = 0x7f020011;
		public static final int btn_gallery2 = 0x7f020012;
		public static final int btn_gallery_off = 0x7f020013;
		public static final int btn_gallery_on = 0x7f020014;
		public static final int btn_gallery_splah = 0x7f020015;
		public static final int btn_info = 0x7f020016;
		public static final int btn_mirror_h = 0x7f020017;
		public static final int btn_mirror_h_off = 0x7f020018;
		public static final int btn_mirror_h_on = 0x7f020019;
		public static final int btn_mirror_v = 0x7f02001a;
		public static final int btn_mirror_v_off = 0x7f02001b;
		public static final int btn_mirror_v_on = 0x7f02001c;
		public static final int btn_new = 0x7f02001d;
		public static final int btn_rotate = 0x7f02001e;
		public static final int btn_rotate_off = 0x7f02001f;
		public static final int btn_rotate_on = 0x7f020020;
		public static final int btn_save = 0x7f020021;
		public static final int btn_settings = 0x7f020022;
		public static final int btn_share = 0x7f020023;
		public static final int btn_shoot = 0x7f020024;
		public static final int btn_shoot_off = 0x7f020025;
		public static final int btn_shoot_on = 0x7f020026;
		public static final int btn_shutter = 0x7f020027;
		public static final int btn_takephoto_splash = 0x7f020028;
		public static final int buy399 = 0x7f020029;
		public static final int buy99 = 0x7f02002a;
		public static final int cancel = 0x7f02002b;
		public static final int choose_off = 0x7f02002c;
		public static final int choose_on = 0x7f02002d;
		public static final int close = 0x7f02002e;
		public static final int common_full_open_on_phone = 0x7f02002f;
		public static final int common_ic_googleplayservices = 0x7f020030;
		public static final int common_signin_btn_icon_dark = 0x7f020031;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020032;
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020033;
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020034;
		public static final int common_signin_btn_icon_disabled_light = 0x7f020035;
		public static final int common_signin_btn_icon_focus_dark = 0x7f020036;
		public static final int common_signin_btn_icon_focus_light = 0x7f020037;
		public static final int common_signin_btn_icon_light = 0x7f020038;
		public static final int common_signin_btn_icon_normal_dark = 0x7f020039;
		public static final int common_signin_btn_icon_normal_light = 0x7f02003a;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f02003b;
		public static final int common_signin_btn_icon_pressed_light = 0x7f02003c;
		public static final int common_signin_btn_text_dark = 0x7f02003d;
		public static final int common_signin_btn_text_disabled_dark = 0x7f02003e;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02003f;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020040;
		public static final int common_signin_btn_text_disabled_light = 0x7f020041;
		public static final int common_signin_btn_text_focus_dark = 0x7f020042;
		public static final int common_signin_btn_text_focus_light = 0x7f020043;
		public static final int common_signin_btn_text_light = 0x7f020044;
		public static final int common_signin_btn_text_normal_dark = 0x7f020045;
		public static final int common_signin_btn_text_normal_light = 0x7f020046;
		public static final int common_signin_btn_text_pressed_dark = 0x7f020047;
		public static final int common_signin_btn_text_pressed_light = 0x7f020048;
		public static final int cross = 0x7f020049;
		public static final int crosspromo_appturbo = 0x7f02004a;
		public static final int custom_button = 0x7f02004b;
		public static final int diana = 0x7f02004c;
		public static final int diana_img = 0x7f02004d;
		public static final int diana_text = 0x7f02004e;
		public static final int dot = 0x7f02004f;
		public static final int dot_active = 0x7f020050;
		public static final int download = 0x7f020051;
		public static final int download_appturbo = 0x7f020052;
		public static final int drop_down_back = 0x7f020053;
		public static final int facebook_icon = 0x7f020054;
		public static final int film = 0x7f020055;
		public static final int fisheye = 0x7f020056;
		public static final int fisheye_img = 0x7f020057;
		public static final int fisheye_text = 0x7f020058;
		public static final int flip_h = 0x7f020059;
		public static final int flip_v = 0x7f02005a;
		public static final int gallery2_off = 0x7f02005b;
		public static final int gallery2_on = 0x7f02005c;
		public static final int hockeyapp_btn_background = 0x7f02005d;
		public static final int holga = 0x7f02005e;
		public static final int holga_img = 0x7f02005f;
		public static final int holga_text = 0x7f020060;
		public static final int ic_action_cancel = 0x7f020061;
		public static final int ic_action_cancel_selected = 0x7f020062;
		public static final int ic_action_flip_h = 0x7f020063;
		public static final int ic_action_flip_h_selected = 0x7f020064;
		public static final int ic_action_flip_v = 0x7f020065;
		public static final int ic_action_flip_v_selected = 0x7f020066;
		public static final int ic_action_ok = 0x7f020067;
		public static final int ic_action_ok_selected = 0x7f020068;
		public static final int ic_action_rotate_left = 0x7f020069;
		public static final int ic_action_rotate_left_selected = 0x7f02006a;
		public static final int ic_action_rotate_right = 0x7f02006b;
		public static final int ic_action_rotate_right_selected = 0x7f02006c;
		public static final int ic_plusone_medium_off_client = 0x7f02006d;
		public static final int ic_plusone_small_off_client = 0x7f02006e;
		public static final int ic_plusone_standard_off_client = 0x7f02006f;
		public static final int ic_plusone_tall_off_client = 0x7f020070;
		public static final int icon = 0x7f020071;
		public static final int icon_gallery = 0x7f020072;
		public static final int icon_new = 0x7f020073;
		public static final int icon_pro = 0x7f020074;
		public static final int icon_share = 0x7f020075;
		public static final int icon_trash = 0x7f020076;
		public static final int info_off = 0x7f020077;
		public static final int info_on = 0x7f020078;
		public static final int instalomohd = 0x7f020079;
		public static final int leftpanel_small = 0x7f02007a;
		public static final int lomo = 0x7f02007b;
		public static final int lomo_camera = 0x7f02007c;
		public static final int lomo_img = 0x7f02007d;
		public static final int lomo_text = 0x7f02007e;
		public static final int new_off = 0x7f02007f;
		public static final int new_on = 0x7f020080;
		public static final int ok = 0x7f020081;
		public static final int old_camera = 0x7f020082;
		public static final int old_camera_img = 0x7f020083;
		public static final int old_text = 0x7f020084;
		public static final int panel = 0x7f020085;
		public static final int paper = 0x7f020086;
		public static final int playhaven = 0x7f020087;
		public static final int playhaven_badge = 0x7f020088;
		public static final int playhaven_overlay = 0x7f020089;
		public static final int postcard = 0x7f02008a;
		public static final int promo = 0x7f02008b;
		public static final int promo_ad = 0x7f02008c;
		public static final int promo_app_download = 0x7f02008d;
		public static final int push = 0x7f02008e;
		public static final int remove_ads = 0x7f02008f;
		public static final int rightpanel_small = 0x7f020090;
		public static final int rotate_left = 0x7f020091;
		public static final int rotate_right = 0x7f020092;
		public static final int save_off = 0x7f020093;
		public static final int save_on = 0x7f020094;
		public static final int sepia = 0x7f020095;
		public static final int settings_off = 0x7f020096;
		public static final int settings_on = 0x7f020097;
		public static final int share_off = 0x7f020098;
		public static final int share_on = 0x7f020099;
		public static final int shark_promo_landscape = 0x7f02009a;
		public static final int splash1 = 0x7f02009b;
		public static final int splash_app_of_the_day = 0x7f02009c;
		public static final int step1_back = 0x7f02009d;
		public static final int step1_panel = 0x7f02009e;
		public static final int step1_shoot = 0x7f02009f;
		public static final int step1_shoot_on = 0x7f0200a0;
		public static final int step3_camera_rotate = 0x7f0200a1;
		public static final int step3_flash_auto = 0x7f0200a2;
		public static final int step3_flash_off = 0x7f0200a3;
		public static final int step3_flash_on = 0x7f0200a4;
		public static final int step3_flash_select = 0x7f0200a5;
		public static final int step3_right_pane_bg = 0x7f0200a6;
		public static final int step3_sound_off = 0x7f0200a7;
		public static final int step3_sound_on = 0x7f0200a8;
		public static final int step4_facebook = 0x7f0200a9;
		public static final int supersampler = 0x7f0200aa;
		public static final int supersampler_img = 0x7f0200ab;
		public static final int supersampler_text = 0x7f0200ac;
		public static final int sushi = 0x7f0200ad;
		public static final int tilt = 0x7f0200ae;
		public static final int tilt_img = 0x7f0200af;
		public static final int tilt_text = 0x7f0200b0;
		public static final int underwater = 0x7f0200b1;
		public static final int underwater_img = 0x7f0200b2;
		public static final int underwater_text = 0x7f0200b3;
	}
	public static final class id {
		public static final int BtnMirrorHorizontal = 0x7f0a0099;
		public static final int BtnMirrorVertical = 0x7f0a0098;
		public static final int adView = 0x7f0a0033;
		public static final int adjust_height = 0x7f0a001c;
		public static final int adjust_width = 0x7f0a001d;
		public static final int animation = 0x7f0a0022;
		public static final int any = 0x7f0a0019;
		public static final int auto = 0x7f0a0023;
		public static final int back = 0x7f0a001a;
		public static final int bevel = 0x7f0a001f;
		public static final int bottom_panel = 0x7f0a0062;
		public static final int btnApply = 0x7f0a0032;
		public static final int btnCancel = 0x7f0a0093;
		public static final int btnClose = 0x7f0a0036;
		public static final int btnDownload = 0x7f0a002c;
		public static final int btnMirrorH = 0x7f0a0031;
		public static final int btnMirrorV = 0x7f0a0030;
		public static final int btnOK = 0x7f0a0094;
		public static final int btnOpenGallery = 0x7f0a0027;
		public static final int btnRotate = 0x7f0a002f;
		public static final int btnRotateLeft = 0x7f0a0096;
		public static final int btnRotateRight = 0x7f0a0097;
		public static final int btnTakePhoto = 0x7f0a0028;
		public static final int btn_change_flash_settings = 0x7f0a004d;
		public static final int btn_choose = 0x7f0a0044;
		public static final int btn_clear_credentials = 0x7f0a0091;
		public static final int btn_gallery = 0x7f0a0057;
		public static final int btn_info = 0x7f0a0045;
		public static final int btn_new = 0x7f0a005a;
		public static final int btn_photo = 0x7f0a0056;
		public static final int btn_post = 0x7f0a0090;
		public static final int btn_rotate_camera = 0x7f0a0054;
		public static final int btn_save = 0x7f0a005c;
		public static final int btn_settings = 0x7f0a0046;
		public static final int btn_share = 0x7f0a005b;
		public static final int btn_shoot = 0x7f0a0043;
		public static final int btn_turn_flash_auto = 0x7f0a004f;
		public static final int btn_turn_flash_off = 0x7f0a0051;
		public static final int btn_turn_flash_on = 0x7f0a0050;
		public static final int btn_turn_off_sound = 0x7f0a0052;
		public static final int btn_turn_on_sound = 0x7f0a0053;
		public static final int buttonAppturbo = 0x7f0a0038;
		public static final int button_add_response = 0x7f0a0073;
		public static final int button_attachment = 0x7f0a006e;
		public static final int button_login = 0x7f0a0078;
		public static final int button_refresh = 0x7f0a0074;
		public static final int button_send = 0x7f0a006f;
		public static final int button_update = 0x7f0a007c;
		public static final int button_wrapper = 0x7f0a0055;
		public static final int buy_dialog_bg = 0x7f0a0039;
		public static final int buy_dialog_buy_all_btn = 0x7f0a003b;
		public static final int buy_dialog_buy_btn = 0x7f0a003a;
		public static final int cameraDescriptionDialog = 0x7f0a003c;
		public static final int cameraPager = 0x7f0a0063;
		public static final int camera_description_img = 0x7f0a003d;
		public static final int camera_description_text = 0x7f0a003e;
		public static final int camera_img = 0x7f0a0040;
		public static final int camera_list_item = 0x7f0a003f;
		public static final int camera_list_root_view = 0x7f0a0041;
		public static final int camera_paging = 0x7f0a0047;
		public static final int camera_paging_layout = 0x7f0a0042;
		public static final int camera_preview_layout = 0x7f0a0048;
		public static final int close_image_view = 0x7f0a00aa;
		public static final int com_playhaven_android_view_Exit = 0x7f0a009f;
		public static final int com_playhaven_android_view_Exit_button = 0x7f0a00a0;
		public static final int com_playhaven_android_view_LoadingAnimation = 0x7f0a00a1;
		public static final int com_playhaven_android_view_Overlay = 0x7f0a00a2;
		public static final int container = 0x7f0a0034;
		public static final int containerAllFragment = 0x7f0a0061;
		public static final int controls_pane = 0x7f0a004c;
		public static final int crop_layout = 0x7f0a002d;
		public static final int download_image_view = 0x7f0a00ab;
		public static final int flash_select_pane = 0x7f0a004e;
		public static final int fragment_view = 0x7f0a0060;
		public static final int frameLayout1 = 0x7f0a0026;
		public static final int front = 0x7f0a001b;
		public static final int gallery = 0x7f0a0082;
		public static final int gridview = 0x7f0a009c;
		public static final int horizontalScrollView1 = 0x7f0a0092;
		public static final int image = 0x7f0a0035;
		public static final int imageView1 = 0x7f0a0025;
		public static final int imageViewPromo = 0x7f0a002b;
		public static final int imgPromoView = 0x7f0a0064;
		public static final int input_email = 0x7f0a006a;
		public static final int input_message = 0x7f0a006c;
		public static final int input_name = 0x7f0a0069;
		public static final int input_password = 0x7f0a0077;
		public static final int input_subject = 0x7f0a006b;
		public static final int insta_lomo_promo = 0x7f0a0086;
		public static final int label_author = 0x7f0a007e;
		public static final int label_date = 0x7f0a007f;
		public static final int label_last_updated = 0x7f0a0071;
		public static final int label_message = 0x7f0a0066;
		public static final int label_text = 0x7f0a0080;
		public static final int label_title = 0x7f0a007a;
		public static final int label_version = 0x7f0a007b;
		public static final int leftPanel = 0x7f0a002e;
		public static final int left_button = 0x7f0a0083;
		public static final int left_group_buttons = 0x7f0a0095;
		public static final int left_panel = 0x7f0a0059;
		public static final int linearLayout = 0x7f0a0087;
		public static final int list_attachments = 0x7f0a0081;
		public static final int list_feedback_messages = 0x7f0a0075;
		public static final int login_status = 0x7f0a008f;
		public static final int lomo_photo_lab_layout = 0x7f0a0085;
		public static final int lth01 = 0x7f0a0089;
		public static final int lth02 = 0x7f0a008a;
		public static final int lth03 = 0x7f0a008b;
		public static final int lth04 = 0x7f0a008c;
		public static final int lth05 = 0x7f0a008d;
		public static final int lth06 = 0x7f0a008e;
		public static final int miter = 0x7f0a0020;
		public static final int none = 0x7f0a001e;
		public static final int overlay = 0x7f0a0024;
		public static final int panel1 = 0x7f0a0029;
		public static final int playhaven_activity_view = 0x7f0a009d;
		public static final int playhaven_dialog_view = 0x7f0a009e;
		public static final int preview_container = 0x7f0a0049;
		public static final int proc_image_gallery = 0x7f0a005e;
		public static final int proc_image_item = 0x7f0a00a4;
		public static final int proc_image_item_container = 0x7f0a00a3;
		public static final int proc_item0 = 0x7f0a0000;
		public static final int proc_item1 = 0x7f0a0001;
		public static final int proc_item10 = 0x7f0a0002;
		public static final int proc_item11 = 0x7f0a0003;
		public static final int proc_item12 = 0x7f0a0004;
		public static final int proc_item13 = 0x7f0a0005;
		public static final int proc_item14 = 0x7f0a0006;
		public static final int proc_item15 = 0x7f0a0007;
		public static final int proc_item16 = 0x7f0a0008;
		public static final int proc_item17 = 0x7f0a0009;
		public static final int proc_item18 = 0x7f0a000a;
		public static final int proc_item19 = 0x7f0a000b;
		public static final int proc_item2 = 0x7f0a000c;
		public static final int proc_item20 = 0x7f0a000d;
		public static final int proc_item21 = 0x7f0a000e;
		public static final int proc_item22 = 0x7f0a000f;
		public static final int proc_item23 = 0x7f0a0010;
		public static final int proc_item24 = 0x7f0a0011;
		public static final int proc_item3 = 0x7f0a0012;
		public static final int proc_item4 = 0x7f0a0013;
		public static final int proc_item5 = 0x7f0a0014;
		public static final int proc_item6 = 0x7f0a0015;
		public static final int proc_item7 = 0x7f0a0016;
		public static final int proc_item8 = 0x7f0a0017;
		public static final int proc_item9 = 0x7f0a0018;
		public static final int proc_list = 0x7f0a005d;
		public static final int proc_list_item = 0x7f0a00a5;
		public static final int proc_pager = 0x7f0a00a6;
		public static final int proc_paging = 0x7f0a00a7;
		public static final int processing_root = 0x7f0a0058;
		public static final int promo_image_view = 0x7f0a00a9;
		public static final int promo_layout = 0x7f0a00a8;
		public static final int remove_ads_button = 0x7f0a0065;
		public static final int right_button = 0x7f0a0084;
		public static final int round = 0x7f0a0021;
		public static final int seekBar = 0x7f0a009b;
		public static final int splash = 0x7f0a00ac;
		public static final int strut = 0x7f0a0037;
		public static final int tableView1 = 0x7f0a0088;
		public static final int text_headline = 0x7f0a0076;
		public static final int top_controls_parent = 0x7f0a004a;
		public static final int top_overlay_frame = 0x7f0a004b;
		public static final int tv1 = 0x7f0a002a;
		public static final int tvLabel = 0x7f0a009a;
		public static final int tvToast = 0x7f0a005f;
		public static final int view_header = 0x7f0a0079;
		public static final int web_update_details = 0x7f0a007d;
		public static final int wrapper_attachments = 0x7f0a006d;
		public static final int wrapper_feedback = 0x7f0a0068;
		public static final int wrapper_feedback_scroll = 0x7f0a0067;
		public static final int wrapper_messages = 0x7f0a0070;
		public static final int wrapper_messages_buttons = 0x7f0a0072;
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f0b0000;
		public static final int image_height = 0x7f0b0001;
		public static final int image_height_hd = 0x7f0b0002;
		public static final int image_height_hd_original = 0x7f0b0003;
		public static final int image_height_high = 0x7f0b0004;
		public static final int image_height_low = 0x7f0b0005;
		public static final int image_height_normal = 0x7f0b0006;
		public static final int image_height_original = 0x7f0b0007;
		public static final int image_width = 0x7f0b0008;
		public static final int image_width_hd = 0x7f0b0009;
		public static final int image_width_hd_original = 0x7f0b000a;
		public static final int image_width_high = 0x7f0b000b;
		public static final int image_width_low = 0x7f0b000c;
		public static final int image_width_normal = 0x7f0b000d;
		public static final int image_width_original = 0x7f0b000e;
		public static final int preview_height = 0x7f0b000f;
		public static final int preview_width = 0x7f0b0010;
	}
	public static final class layout {
		public static final int activity_gallery_splash_screen = 0x7f030000;
		public static final int activity_main = 0x7f030001;
		public static final int activity_promo = 0x7f030002;
		public static final int activity_rotate_and_crop = 0x7f030003;
		public static final int activity_web_promo = 0x7f030004;
		public static final int activity_web_promo_appturbo = 0x7f030005;
		public static final int buy_dialog = 0x7f030006;
		public static final int camera_description2 = 0x7f030007;
		public static final int camera_list_item = 0x7f030008;
		public static final int camera_list_landscape = 0x7f030009;
		public static final int camera_preview2 = 0x7f03000a;
		public static final int choose_processing = 0x7f03000b;
		public static final int fragment = 0x7f03000c;
		public static final int hockeyapp_activity_expiry_info = 0x7f03000d;
		public static final int hockeyapp_activity_feedback = 0x7f03000e;
		public static final int hockeyapp_activity_login = 0x7f03000f;
		public static final int hockeyapp_activity_update = 0x7f030010;
		public static final int hockeyapp_fragment_update = 0x7f030011;
		public static final int hockeyapp_view_feedback_message = 0x7f030012;
		public static final int images_gallery = 0x7f030013;
		public static final int insta_lomo_popup = 0x7f030014;
		public static final int insta_retro_popup = 0x7f030015;
		public static final int interstital_activity = 0x7f030016;
		public static final int layouts_fragment = 0x7f030017;
		public static final int main = 0x7f030018;
		public static final int panel_ok_cancel = 0x7f030019;
		public static final int panel_rotate_flip = 0x7f03001a;
		public static final int panel_slider = 0x7f03001b;
		public static final int pick_image = 0x7f03001c;
		public static final int playhaven_activity = 0x7f03001d;
		public static final int playhaven_dialog = 0x7f03001e;
		public static final int playhaven_exit = 0x7f03001f;
		public static final int playhaven_loadinganim = 0x7f030020;
		public static final int playhaven_overlay = 0x7f030021;
		public static final int proc_image_item = 0x7f030022;
		public static final int proc_list_item = 0x7f030023;
		public static final int processing_list = 0x7f030024;
		public static final int promo = 0x7f030025;
		public static final int splash_screen = 0x7f030026;
	}
	public static final class raw {
		public static final int gtm_analytics = 0x7f060000;
	}
	public static final class string {
		public static final int accept = 0x7f0c0000;
		public static final int adUnitId = 0x7f0c0001;
		public static final int adUnitIdInterstitial = 0x7f0c0002;
		public static final int app_name = 0x7f0c0003;
		public static final int applicationSettingsTitle = 0x7f0c0004;
		public static final int apply_params = 0x7f0c0005;
		public static final int appsFlyerKey = 0x7f0c0006;
		public static final int back_button_description = 0x7f0c0007;
		public static final int billingNotSupportMsg = 0x7f0c0008;
		public static final int billingPackUnavailableMsg = 0x7f0c0009;
		public static final int billingProductId = 0x7f0c000a;
		public static final int billingRemoveAdsUnavailableMsg = 0x7f0c000b;
		public static final int billingUnavailableMsg = 0x7f0c000c;
		public static final int btnPostToFacebook = 0x7f0c000d;
		public static final int buy_full_app = 0x7f0c000e;
		public static final int cartoon_camera_app_link = 0x7f0c000f;
		public static final int choose_account_dialog_title = 0x7f0c0010;
		public static final int choose_screen_name_dialog_title = 0x7f0c0011;
		public static final int close_dialog = 0x7f0c0012;
		public static final int common_android_wear_notification_needs_update_text = 0x7f0c0013;
		public static final int common_android_wear_update_text = 0x7f0c0014;
		public static final int common_android_wear_update_title = 0x7f0c0015;
		public static final int common_google_play_services_enable_button = 0x7f0c0016;
		public static final int common_google_play_services_enable_text = 0x7f0c0017;
		public static final int common_google_play_services_enable_title = 0x7f0c0018;
		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f0c0019;
		public static final int common_google_play_services_install_button = 0x7f0c001a;
		public static final int common_google_play_services_install_text_phone = 0x7f0c001b;
		public static final int common_google_play_services_install_text_tablet = 0x7f0c001c;
		public static final int common_google_play_services_install_title = 0x7f0c001d;
		public static final int common_google_play_services_invalid_account_text = 0x7f0c001e;
		public static final int common_google_play_services_invalid_account_title = 0x7f0c001f;
		public static final int common_google_play_services_needs_enabling_title = 0x7f0c0020;
		public static final int common_google_play_services_network_error_text = 0x7f0c0021;
		public static final int common_google_play_services_network_error_title = 0x7f0c0022;
		public static final int common_google_play_services_notification_needs_installation_title = 0x7f0c0023;
		public static final int common_google_play_services_notification_needs_update_title = 0x7f0c0024;
		public static final int common_google_play_services_notification_ticker = 0x7f0c0025;
		public static final int common_google_play_services_unknown_issue = 0x7f0c0026;
		public static final int common_google_play_services_unsupported_text = 0x7f0c0027;
		public static final int common_google_play_services_unsupported_title = 0x7f0c0028;
		public static final int common_google_play_services_update_button = 0x7f0c0029;
		public static final int common_google_play_services_update_text = 0x7f0c002a;
		public static final int common_google_play_services_update_title = 0x7f0c002b;
		public static final int common_open_on_phone = 0x7f0c002c;
		public static final int common_signin_button_text = 0x7f0c002d;
		public static final int common_signin_button_text_long = 0x7f0c002e;
		public static final int create_calendar_message = 0x7f0c002f;
		public static final int create_calendar_title = 0x7f0c0030;
		public static final int decline = 0x7f0c0031;
		public static final int enter_image_title = 0x7f0c0032;
		public static final int facebookSharedFailed = 0x7f0c0033;
		public static final int facebookSharedSuccess = 0x7f0c0034;
		public static final int facebook_album_id = 0x7f0c0035;
		public static final int facebook_app_id = 0x7f0c0036;
		public static final int facebook_app_secret = 0x7f0c0037;
		public static final int failed_notification = 0x7f0c0038;
		public static final int filtername_BlackAndWhite = 0x7f0c0039;
		public static final int filtername_Childhood = 0x7f0c003a;
		public static final int filtername_Cinema = 0x7f0c003b;
		public static final int filtername_Cross = 0x7f0c003c;
		public static final int filtername_Dreams = 0x7f0c003d;
		public static final int filtername_F2 = 0x7f0c003e;
		public static final int filtername_Film = 0x7f0c003f;
		public static final int filtername_Lomo = 0x7f0c0040;
		public static final int filtername_M5 = 0x7f0c0041;
		public static final int filtername_Novosibirsk = 0x7f0c0042;
		public static final int filtername_OldPhoto = 0x7f0c0043;
		public static final int filtername_P10 = 0x7f0c0044;
		public static final int filtername_P11 = 0x7f0c0045;
		public static final int filtername_P5 = 0x7f0c0046;
		public static final int filtername_P6 = 0x7f0c0047;
		public static final int filtername_P7 = 0x7f0c0048;
		public static final int filtername_P8 = 0x7f0c0049;
		public static final int filtername_Paper = 0x7f0c004a;
		public static final int filtername_Polaroid = 0x7f0c004b;
		public static final int filtername_Push = 0x7f0c004c;
		public static final int filtername_Rusty = 0x7f0c004d;
		public static final int filtername_Sepia = 0x7f0c004e;
		public static final int filtername_T1 = 0x7f0c004f;
		public static final int filtername_Vintage = 0x7f0c0050;
		public static final int filtername_WW_II = 0x7f0c0051;
		public static final int filtername_retro_pack1_b1 = 0x7f0c0052;
		public static final int filtername_retro_pack1_b2 = 0x7f0c0053;
		public static final int filtername_retro_pack1_b3 = 0x7f0c0054;
		public static final int filtername_retro_pack1_b4 = 0x7f0c0055;
		public static final int filtername_retro_pack1_b5 = 0x7f0c0056;
		public static final int filtername_retro_pack1_b6 = 0x7f0c0057;
		public static final int filtername_retro_pack1_c1 = 0x7f0c0058;
		public static final int filtername_retro_pack1_c2 = 0x7f0c0059;
		public static final int filtername_retro_pack1_c3 = 0x7f0c005a;
		public static final int filtername_retro_pack1_c4 = 0x7f0c005b;
		public static final int filtername_retro_pack1_c5 = 0x7f0c005c;
		public static final int filtername_retro_pack1_c6 = 0x7f0c005d;
		public static final int filtername_retro_pack1_f1 = 0x7f0c005e;
		public static final int filtername_retro_pack1_f2 = 0x7f0c005f;
		public static final int filtername_retro_pack1_f3 = 0x7f0c0060;
		public static final int filtername_retro_pack1_f4 = 0x7f0c0061;
		public static final int filtername_retro_pack1_f5 = 0x7f0c0062;
		public static final int filtername_retro_pack1_f6 = 0x7f0c0063;
		public static final int filtername_retro_pack1_v1 = 0x7f0c0064;
		public static final int filtername_retro_pack1_v2 = 0x7f0c0065;
		public static final int filtername_retro_pack1_v3 = 0x7f0c0066;
		public static final int filtername_retro_pack1_v4 = 0x7f0c0067;
		public static final int filtername_retro_pack1_v5 = 0x7f0c0068;
		public static final int filtername_retro_pack1_v6 = 0x7f0c0069;
		public static final int flash_title = 0x7f0c006a;
		public static final int flurryApiKey = 0x7f0c006b;
		public static final int full_app_link = 0x7f0c006c;
		public static final int gallery_button_description = 0x7f0c006d;
		public static final int gallery_image_post_url = 0x7f0c006e;
		public static final int gallery_not_found = 0x7f0c006f;
		public static final int hello = 0x7f0c0070;
		public static final int help_button_ok = 0x7f0c0071;
		public static final int help_not_show_checkbox = 0x7f0c0072;
		public static final int help_title = 0x7f0c0073;
		public static final int hockeyAppId = 0x7f0c0074;
		public static final int hockeyapp_crash_dialog_app_name_fallback = 0x7f0c0075;
		public static final int hockeyapp_crash_dialog_message = 0x7f0c0076;
		public static final int hockeyapp_crash_dialog_negative_button = 0x7f0c0077;
		public static final int hockeyapp_crash_dialog_neutral_button = 0x7f0c0078;
		public static final int hockeyapp_crash_dialog_positive_button = 0x7f0c0079;
		public static final int hockeyapp_crash_dialog_title = 0x7f0c007a;
		public static final int hockeyapp_dialog_error_message = 0x7f0c007b;
		public static final int hockeyapp_dialog_error_title = 0x7f0c007c;
		public static final int hockeyapp_dialog_negative_button = 0x7f0c007d;
		public static final int hockeyapp_dialog_positive_button = 0x7f0c007e;
		public static final int hockeyapp_download_failed_dialog_message = 0x7f0c007f;
		public static final int hockeyapp_download_failed_dialog_negative_button = 0x7f0c0080;
		public static final int hockeyapp_download_failed_dialog_positive_button = 0x7f0c0081;
		public static final int hockeyapp_download_failed_dialog_title = 0x7f0c0082;
		public static final int hockeyapp_error_no_network_message = 0x7f0c0083;
		public static final int hockeyapp_expiry_info_text = 0x7f0c0084;
		public static final int hockeyapp_expiry_info_title = 0x7f0c0085;
		public static final int hockeyapp_feedback_attach_file = 0x7f0c0086;
		public static final int hockeyapp_feedback_attach_picture = 0x7f0c0087;
		public static final int hockeyapp_feedback_attachment_button_text = 0x7f0c0088;
		public static final int hockeyapp_feedback_attachment_error = 0x7f0c0089;
		public static final int hockeyapp_feedback_attachment_loading = 0x7f0c008a;
		public static final int hockeyapp_feedback_email_hint = 0x7f0c008b;
		public static final int hockeyapp_feedback_failed_text = 0x7f0c008c;
		public static final int hockeyapp_feedback_failed_title = 0x7f0c008d;
		public static final int hockeyapp_feedback_fetching_feedback_text = 0x7f0c008e;
		public static final int hockeyapp_feedback_generic_error = 0x7f0c008f;
		public static final int hockeyapp_feedback_last_updated_text = 0x7f0c0090;
		public static final int hockeyapp_feedback_max_attachments_allowed = 0x7f0c0091;
		public static final int hockeyapp_feedback_message_hint = 0x7f0c0092;
		public static final int hockeyapp_feedback_name_hint = 0x7f0c0093;
		public static final int hockeyapp_feedback_refresh_button_text = 0x7f0c0094;
		public static final int hockeyapp_feedback_response_button_text = 0x7f0c0095;
		public static final int hockeyapp_feedback_select_file = 0x7f0c0096;
		public static final int hockeyapp_feedback_select_picture = 0x7f0c0097;
		public static final int hockeyapp_feedback_send_button_text = 0x7f0c0098;
		public static final int hockeyapp_feedback_send_generic_error = 0x7f0c0099;
		public static final int hockeyapp_feedback_send_network_error = 0x7f0c009a;
		public static final int hockeyapp_feedback_sending_feedback_text = 0x7f0c009b;
		public static final int hockeyapp_feedback_subject_hint = 0x7f0c009c;
		public static final int hockeyapp_feedback_title = 0x7f0c009d;
		public static final int hockeyapp_feedback_validate_email_empty = 0x7f0c009e;
		public static final int hockeyapp_feedback_validate_email_error = 0x7f0c009f;
		public static final int hockeyapp_feedback_validate_name_error = 0x7f0c00a0;
		public static final int hockeyapp_feedback_validate_subject_error = 0x7f0c00a1;
		public static final int hockeyapp_feedback_validate_text_error = 0x7f0c00a2;
		public static final int hockeyapp_login_email_hint = 0x7f0c00a3;
		public static final int hockeyapp_login_headline_text = 0x7f0c00a4;
		public static final int hockeyapp_login_headline_text_email_only = 0x7f0c00a5;
		public static final int hockeyapp_login_login_button_text = 0x7f0c00a6;
		public static final int hockeyapp_login_missing_credentials_toast = 0x7f0c00a7;
		public static final int hockeyapp_login_password_hint = 0x7f0c00a8;
		public static final int hockeyapp_paint_dialog_message = 0x7f0c00a9;
		public static final int hockeyapp_paint_dialog_negative_button = 0x7f0c00aa;
		public static final int hockeyapp_paint_dialog_neutral_button = 0x7f0c00ab;
		public static final int hockeyapp_paint_dialog_positive_button = 0x7f0c00ac;
		public static final int hockeyapp_paint_indicator_toast = 0x7f0c00ad;
		public static final int hockeyapp_paint_menu_clear = 0x7f0c00ae;
		public static final int hockeyapp_paint_menu_save = 0x7f0c00af;
		public static final int hockeyapp_paint_menu_undo = 0x7f0c00b0;
		public static final int hockeyapp_permission_dialog_negative_button = 0x7f0c00b1;
		public static final int hockeyapp_permission_dialog_positive_button = 0x7f0c00b2;
		public static final int hockeyapp_permission_update_message = 0x7f0c00b3;
		public static final int hockeyapp_permission_update_title = 0x7f0c00b4;
		public static final int hockeyapp_update_button = 0x7f0c00b5;
		public static final int hockeyapp_update_dialog_message = 0x7f0c00b6;
		public static final int hockeyapp_update_dialog_negative_button = 0x7f0c00b7;
		public static final int hockeyapp_update_dialog_positive_button = 0x7f0c00b8;
		public static final int hockeyapp_update_dialog_title = 0x7f0c00b9;
		public static final int hockeyapp_update_mandatory_toast = 0x7f0c00ba;
		public static final int hockeyapp_update_version_details_label = 0x7f0c00bb;
		public static final int insatsketch_app_link = 0x7f0c00bc;
		public static final int insta_fish_app_link = 0x7f0c00bd;
		public static final int insta_lomo_app_link = 0x7f0c00be;
		public static final int insta_picasso_app_link = 0x7f0c00bf;
		public static final int insta_retro_app_link = 0x7f0c00c0;
		public static final int insta_vintage_app_link = 0x7f0c00c1;
		public static final int lomo_photo_lab_app_link = 0x7f0c00c2;
		public static final int noFreePhotosMsg = 0x7f0c00c3;
		public static final int noFreePhotosTitle = 0x7f0c00c4;
		public static final int one_man_appears_on = 0x7f0c00c5;
		public static final int photoFolder = 0x7f0c00c6;
		public static final int photo_gallery_description = 0x7f0c00c7;
		public static final int photo_gallery_title = 0x7f0c00c8;
		public static final int playhaven_public_api_server = 0x7f0c00c9;
		public static final int playhaven_request_content = 0x7f0c00ca;
		public static final int playhaven_request_event = 0x7f0c00cb;
		public static final int playhaven_request_iap_tracking = 0x7f0c00cc;
		public static final int playhaven_request_install = 0x7f0c00cd;
		public static final int playhaven_request_open_v3 = 0x7f0c00ce;
		public static final int playhaven_request_open_v4 = 0x7f0c00cf;
		public static final int playhaven_request_push = 0x7f0c00d0;
		public static final int playhaven_request_subcontent = 0x7f0c00d1;
		public static final int pleaseWait = 0x7f0c00d2;
		public static final int please_wait = 0x7f0c00d3;
		public static final int presetPath = 0x7f0c00d4;
		public static final int processingProgress = 0x7f0c00d5;
		public static final int purchaseDialogMsg = 0x7f0c00d6;
		public static final int purchaseDialogTitle = 0x7f0c00d7;
		public static final int purchaseDialogTitlePack = 0x7f0c00d8;
		public static final int purchaseDialogTitleRemoveAds = 0x7f0c00d9;
		public static final int purchaseRestored = 0x7f0c00da;
		public static final int rateLater = 0x7f0c00db;
		public static final int rateNo = 0x7f0c00dc;
		public static final int rateText = 0x7f0c00dd;
		public static final int rateTitle = 0x7f0c00de;
		public static final int rateUrlPrefix = 0x7f0c00df;
		public static final int rateYes = 0x7f0c00e0;
		public static final int remove_ads_purchased_error = 0x7f0c00e1;
		public static final int remove_ads_purchased_ok = 0x7f0c00e2;
		public static final int rotate_camera_description = 0x7f0c00e3;
		public static final int sampleImage = 0x7f0c00e4;
		public static final int sampleOut = 0x7f0c00e5;
		public static final int saved_notification = 0x7f0c00e6;
		public static final int savingProgress = 0x7f0c00e7;
		public static final int security_key = 0x7f0c00e8;
		public static final int selectDialogTitle = 0x7f0c00e9;
		public static final int selectResolutionDialogTitle = 0x7f0c00ea;
		public static final int settings_developers_title = 0x7f0c00eb;
		public static final int settings_more_apps_title = 0x7f0c00ec;
		public static final int settings_rate_title = 0x7f0c00ed;
		public static final int settings_save_original_title = 0x7f0c00ee;
		public static final int share_button_description = 0x7f0c00ef;
		public static final int shoot_button_description = 0x7f0c00f0;
		public static final int show_promo_app_link = 0x7f0c00f1;
		public static final int single_camera = 0x7f0c00f2;
		public static final int site_gallery_secret = 0x7f0c00f3;
		public static final int specify_title_dialog_title = 0x7f0c00f4;
		public static final int stereo_app_link = 0x7f0c00f5;
		public static final int store_picture_message = 0x7f0c00f6;
		public static final int store_picture_title = 0x7f0c00f7;
		public static final int tapjoyAppId = 0x7f0c00f8;
		public static final int tapjoySecretKey = 0x7f0c00f9;
		public static final int tmpPhoto = 0x7f0c00fa;
		public static final int trialNo = 0x7f0c00fb;
		public static final int trialText = 0x7f0c00fc;
		public static final int trialTitle = 0x7f0c00fd;
		public static final int trialYes = 0x7f0c00fe;
		public static final int try_new_cameras_title = 0x7f0c00ff;
		public static final int turn_off_sound_button_description = 0x7f0c0100;
		public static final int turn_on_sound_button_description = 0x7f0c0101;
		public static final int txtFailedPost = 0x7f0c0102;
		public static final int txtPostConfirmation = 0x7f0c0103;
		public static final int txtPromo = 0x7f0c0104;
		public static final int upsightSecret = 0x7f0c0105;
		public static final int upsightToken = 0x7f0c0106;
		public static final int zentenia = 0x7f0c0107;
		public static final int zentenia_apps = 0x7f0c0108;
		public static final int workflow = 0x7f0c0109;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f0d0000;
		public static final int AppTheme = 0x7f0d0001;
		public static final int HockeyApp_ButtonStyle = 0x7f0d0002;
		public static final int HockeyApp_EditTextStyle = 0x7f0d0003;
		public static final int HockeyApp_SingleLineInputStyle = 0x7f0d0004;
		public static final int Theme_IAPTheme = 0x7f0d0005;
		public static final int Theme_Transparent = 0x7f0d0006;
		public static final int com_playhaven_android_view_LoadingAnimation_indicator = 0x7f0d0007;
		public static final int com_playhaven_android_view_LoadingAnimation_layout = 0x7f0d0008;
	}
	public static final class xml {
		public static final int settings_activity = 0x7f050000;
	}
	public static final class styleable {
		/**
		 * Attributes that can be used with a AdsAttrs.
		 * 	<p>Includes the following attributes:</p>
		 * 	<table>
		 *  <colgroup align="left" />
		 *  <colgroup align="left" />
		 *  <tr><th>Attribute</th><th>Description</th></tr>
		 *  <tr><td><code>{@link #AdsAttrs_adSize com.dorsaria:adSize}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #AdsAttrs_adSizes com.dorsaria:adSizes}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #AdsAttrs_adUnitId com.dorsaria:adUnitId}</code></td><td></td></tr>
		 *  </table>
		 *  @see #AdsAttrs_adSize
		 *  @see #AdsAttrs_adSizes
		 *  @see #AdsAttrs_adUnitId
		 */
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#adSize}
		 * attribute's value can be found in the {@link #AdsAttrs} array.
		 * @attr name com.dorsaria:adSize
		 */
		public static final int AdsAttrs_adSize = 0;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#adSizes}
		 * attribute's value can be found in the {@link #AdsAttrs} array.
		 * @attr name com.dorsaria:adSizes
		 */
		public static final int AdsAttrs_adSizes = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#adUnitId}
		 * attribute's value can be found in the {@link #AdsAttrs} array.
		 * @attr name com.dorsaria:adUnitId
		 */
		public static final int AdsAttrs_adUnitId = 2;
		/**
		 * Attributes that can be used with a CameraBridgeViewBase.
		 * 	<p>Includes the following attributes:</p>
		 * 	<table>
		 *  <colgroup align="left" />
		 *  <colgroup align="left" />
		 *  <tr><th>Attribute</th><th>Description</th></tr>
		 *  <tr><td><code>{@link #CameraBridgeViewBase_camera_id com.dorsaria:camera_id}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #CameraBridgeViewBase_show_fps com.dorsaria:show_fps}</code></td><td></td></tr>
		 *  </table>
		 *  @see #CameraBridgeViewBase_camera_id
		 *  @see #CameraBridgeViewBase_show_fps
		 */
		public static final int[] CameraBridgeViewBase = { 0x7f010003, 0x7f010004 };
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#camera_id}
		 * attribute's value can be found in the {@link #CameraBridgeViewBase} array.
		 * @attr name com.dorsaria:camera_id
		 */
		public static final int CameraBridgeViewBase_camera_id = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#show_fps}
		 * attribute's value can be found in the {@link #CameraBridgeViewBase} array.
		 * @attr name com.dorsaria:show_fps
		 */
		public static final int CameraBridgeViewBase_show_fps = 0;
		/**
		 * Attributes that can be used with a CategoryPanel.
		 * 	<p>Includes the following attributes:</p>
		 * 	<table>
		 *  <colgroup align="left" />
		 *  <colgroup align="left" />
		 *  <tr><th>Attribute</th><th>Description</th></tr>
		 *  <tr><td><code>{@link #CategoryPanel_res_image_back com.dorsaria:res_image_back}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #CategoryPanel_structure com.dorsaria:structure}</code></td><td></td></tr>
		 *  </table>
		 *  @see #CategoryPanel_res_image_back
		 *  @see #CategoryPanel_structure
		 */
		public static final int[] CategoryPanel = { 0x7f010005, 0x7f010006 };
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#res_image_back}
		 * attribute's value can be found in the {@link #CategoryPanel} array.
		 * @attr name com.dorsaria:res_image_back
		 */
		public static final int CategoryPanel_res_image_back = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#structure}
		 * attribute's value can be found in the {@link #CategoryPanel} array.
		 * @attr name com.dorsaria:structure
		 */
		public static final int CategoryPanel_structure = 0;
		/**
		 * Attributes that can be used with a Gallery.
		 * 	<p>Includes the following attributes:</p>
		 * 	<table>
		 *  <colgroup align="left" />
		 *  <colgroup align="left" />
		 *  <tr><th>Attribute</th><th>Description</th></tr>
		 *  <tr><td><code>{@link #Gallery_speed_rate com.dorsaria:speed_rate}</code></td><td></td></tr>
		 *  </table>
		 *  @see #Gallery_speed_rate
		 */
		public static final int[] Gallery = { 0x7f010007 };
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#speed_rate}
		 * attribute's value can be found in the {@link #Gallery} array.
		 * @attr name com.dorsaria:speed_rate
		 */
		public static final int Gallery_speed_rate = 0;
		/**
		 * Attributes that can be used with a LoadingImageView.
		 * 	<p>Includes the following attributes:</p>
		 * 	<table>
		 *  <colgroup align="left" />
		 *  <colgroup align="left" />
		 *  <tr><th>Attribute</th><th>Description</th></tr>
		 *  <tr><td><code>{@link #LoadingImageView_circleCrop com.dorsaria:circleCrop}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.dorsaria:imageAspectRatio}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.dorsaria:imageAspectRatioAdjust}</code></td><td></td></tr>
		 *  </table>
		 *  @see #LoadingImageView_circleCrop
		 *  @see #LoadingImageView_imageAspectRatio
		 *  @see #LoadingImageView_imageAspectRatioAdjust
		 */
		public static final int[] LoadingImageView = { 0x7f010008, 0x7f010009, 0x7f01000a };
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#circleCrop}
		 * attribute's value can be found in the {@link #LoadingImageView} array.
		 * @attr name com.dorsaria:circleCrop
		 */
		public static final int LoadingImageView_circleCrop = 2;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#imageAspectRatio}
		 * attribute's value can be found in the {@link #LoadingImageView} array.
		 * @attr name com.dorsaria:imageAspectRatio
		 */
		public static final int LoadingImageView_imageAspectRatio = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#imageAspectRatioAdjust}
		 * attribute's value can be found in the {@link #LoadingImageView} array.
		 * @attr name com.dorsaria:imageAspectRatioAdjust
		 */
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		/**
		 * Attributes that can be used with a ShadowedTextView.
		 * 	<p>Includes the following attributes:</p>
		 * 	<table>
		 *  <colgroup align="left" />
		 *  <colgroup align="left" />
		 *  <tr><th>Attribute</th><th>Description</th></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_background com.dorsaria:background}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_foreground com.dorsaria:foreground}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_innerShadowColor com.dorsaria:innerShadowColor}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_innerShadowDx com.dorsaria:innerShadowDx}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_innerShadowDy com.dorsaria:innerShadowDy}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_innerShadowRadius com.dorsaria:innerShadowRadius}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_outerShadowColor com.dorsaria:outerShadowColor}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_outerShadowDx com.dorsaria:outerShadowDx}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_outerShadowDy com.dorsaria:outerShadowDy}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_outerShadowRadius com.dorsaria:outerShadowRadius}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_strokeColor com.dorsaria:strokeColor}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_strokeJoinStyle com.dorsaria:strokeJoinStyle}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_strokeMiter com.dorsaria:strokeMiter}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_strokeWidth com.dorsaria:strokeWidth}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #ShadowedTextView_typeface com.dorsaria:typeface}</code></td><td></td></tr>
		 *  </table>
		 *  @see #ShadowedTextView_background
		 *  @see #ShadowedTextView_foreground
		 *  @see #ShadowedTextView_innerShadowColor
		 *  @see #ShadowedTextView_innerShadowDx
		 *  @see #ShadowedTextView_innerShadowDy
		 *  @see #ShadowedTextView_innerShadowRadius
		 *  @see #ShadowedTextView_outerShadowColor
		 *  @see #ShadowedTextView_outerShadowDx
		 *  @see #ShadowedTextView_outerShadowDy
		 *  @see #ShadowedTextView_outerShadowRadius
		 *  @see #ShadowedTextView_strokeColor
		 *  @see #ShadowedTextView_strokeJoinStyle
		 *  @see #ShadowedTextView_strokeMiter
		 *  @see #ShadowedTextView_strokeWidth
		 *  @see #ShadowedTextView_typeface
		 */
		public static final int[] ShadowedTextView = { 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019 };
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#background}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:background
		 */
		public static final int ShadowedTextView_background = 10;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#foreground}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:foreground
		 */
		public static final int ShadowedTextView_foreground = 9;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#innerShadowColor}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:innerShadowColor
		 */
		public static final int ShadowedTextView_innerShadowColor = 0;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#innerShadowDx}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:innerShadowDx
		 */
		public static final int ShadowedTextView_innerShadowDx = 2;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#innerShadowDy}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:innerShadowDy
		 */
		public static final int ShadowedTextView_innerShadowDy = 3;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#innerShadowRadius}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:innerShadowRadius
		 */
		public static final int ShadowedTextView_innerShadowRadius = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#outerShadowColor}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:outerShadowColor
		 */
		public static final int ShadowedTextView_outerShadowColor = 4;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#outerShadowDx}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:outerShadowDx
		 */
		public static final int ShadowedTextView_outerShadowDx = 6;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#outerShadowDy}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:outerShadowDy
		 */
		public static final int ShadowedTextView_outerShadowDy = 7;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#outerShadowRadius}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:outerShadowRadius
		 */
		public static final int ShadowedTextView_outerShadowRadius = 5;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#strokeColor}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:strokeColor
		 */
		public static final int ShadowedTextView_strokeColor = 13;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#strokeJoinStyle}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:strokeJoinStyle
		 */
		public static final int ShadowedTextView_strokeJoinStyle = 14;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#strokeMiter}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:strokeMiter
		 */
		public static final int ShadowedTextView_strokeMiter = 12;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#strokeWidth}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:strokeWidth
		 */
		public static final int ShadowedTextView_strokeWidth = 11;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#typeface}
		 * attribute's value can be found in the {@link #ShadowedTextView} array.
		 * @attr name com.dorsaria:typeface
		 */
		public static final int ShadowedTextView_typeface = 8;
		/**
		 * Attributes that can be used with a com_playhaven_android_view_Badge.
		 * 	<p>Includes the following attributes:</p>
		 * 	<table>
		 *  <colgroup align="left" />
		 *  <colgroup align="left" />
		 *  <tr><th>Attribute</th><th>Description</th></tr>
		 *  <tr><td><code>{@link #com_playhaven_android_view_Badge_badgeTextColor com.dorsaria:badgeTextColor}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #com_playhaven_android_view_Badge_placementTag com.dorsaria:placementTag}</code></td><td></td></tr>
		 *  </table>
		 *  @see #com_playhaven_android_view_Badge_badgeTextColor
		 *  @see #com_playhaven_android_view_Badge_placementTag
		 */
		public static final int[] com_playhaven_android_view_Badge = { 0x7f01001a, 0x7f01001b };
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#badgeTextColor}
		 * attribute's value can be found in the {@link #com_playhaven_android_view_Badge} array.
		 * @attr name com.dorsaria:badgeTextColor
		 */
		public static final int com_playhaven_android_view_Badge_badgeTextColor = 0;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#placementTag}
		 * attribute's value can be found in the {@link #com_playhaven_android_view_Badge} array.
		 * @attr name com.dorsaria:placementTag
		 */
		public static final int com_playhaven_android_view_Badge_placementTag = 1;
		/**
		 * Attributes that can be used with a com_playhaven_android_view_PlayHavenView.
		 * 	<p>Includes the following attributes:</p>
		 * 	<table>
		 *  <colgroup align="left" />
		 *  <colgroup align="left" />
		 *  <tr><th>Attribute</th><th>Description</th></tr>
		 *  <tr><td><code>{@link #com_playhaven_android_view_PlayHavenView_cuDisplayOptions com.dorsaria:cuDisplayOptions}</code></td><td></td></tr>
		 *  <tr><td><code>{@link #com_playhaven_android_view_PlayHavenView_placementTag com.dorsaria:placementTag}</code></td><td></td></tr>
		 *  </table>
		 *  @see #com_playhaven_android_view_PlayHavenView_cuDisplayOptions
		 *  @see #com_playhaven_android_view_PlayHavenView_placementTag
		 */
		public static final int[] com_playhaven_android_view_PlayHavenView = { 0x7f01001b, 0x7f01001c };
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#cuDisplayOptions}
		 * attribute's value can be found in the {@link #com_playhaven_android_view_PlayHavenView} array.
		 * @attr name com.dorsaria:cuDisplayOptions
		 */
		public static final int com_playhaven_android_view_PlayHavenView_cuDisplayOptions = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.dorsaria.R.attr#placementTag}
		 * attribute's value can be found in the {@link #com_playhaven_android_view_PlayHavenView} array.
		 * @attr name com.dorsaria:placementTag
		 */
		public static final int com_playhaven_android_view_PlayHavenView_placementTag = 0;
	};
}
