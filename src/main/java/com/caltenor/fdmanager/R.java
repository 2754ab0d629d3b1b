package com.caltenor.fdmanager;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int enter_from_left = 2130771996;
        public static final int enter_from_right = 2130771997;
        public static final int exit_to_left = 2130771998;
        public static final int exit_to_right = 2130771999;

        private anim() {
        }
    }

    public static final class array {
        public static final int bank_name = 2130903041;
        public static final int com_google_android_gms_fonts_certs = 2130903042;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static final int deposit_type = 2130903048;
        public static final int numNames = 2130903050;
        public static final int tensName = 2130903051;

        private array() {
        }
    }

    public static final class attr {
        public static final int fullscreenBackgroundColor = 2130969102;
        public static final int fullscreenTextColor = 2130969103;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099682;
        public static final int black_overlay = 2131099683;
        public static final int colorAccent = 2131099700;
        public static final int colorPrimary = 2131099701;
        public static final int colorPrimary2 = 2131099702;
        public static final int colorPrimaryDark = 2131099703;
        public static final int dark_orange = 2131099715;
        public static final int green = 2131099762;
        public static final int grey = 2131099763;
        public static final int grey_200 = 2131099764;
        public static final int grey_bg = 2131099765;
        public static final int grey_light = 2131099766;
        public static final int ic_launcher_background = 2131099769;
        public static final int icon_color = 2131099770;
        public static final int light_blue_600 = 2131099771;
        public static final int light_blue_900 = 2131099772;
        public static final int light_blue_A200 = 2131099773;
        public static final int light_blue_A400 = 2131099774;
        public static final int orange = 2131100297;
        public static final int red = 2131100307;
        public static final int red_1 = 2131100308;
        public static final int red_light = 2131100309;
        public static final int red_light_extra = 2131100310;
        public static final int switch_color = 2131100317;
        public static final int trans = 2131100326;
        public static final int transparent = 2131100327;
        public static final int white = 2131100328;
        public static final int white1 = 2131100329;

        private color() {
        }
    }

    public static final class dimen {
        public static final int _10sdp = 2131165184;
        public static final int _15sdp = 2131165185;
        public static final int _20sdp = 2131165186;
        public static final int _40sdp = 2131165187;
        public static final int _50sdp = 2131165188;
        public static final int _5sdp = 2131165189;
        public static final int _7sdp = 2131165190;
        public static final int activity_horizontal_margin = 2131165272;
        public static final int activity_vertical_margin = 2131165273;
        public static final int drawer_datatext = 2131165339;
        public static final int elevation = 2131165340;
        public static final int fab_margin = 2131165341;
        public static final int large_text_size = 2131165356;
        public static final int medium_text_size = 2131165688;
        public static final int normal_text_size = 2131165884;
        public static final int round = 2131165907;
        public static final int rounded_corner = 2131165908;
        public static final int small_text_size = 2131165910;
        public static final int x_large_text_size = 2131165919;
        public static final int xx_large_text_size = 2131165920;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int after_noon_night = 2131230842;
        public static final int app_logo = 2131230843;
        public static final int back_arrow = 2131230846;
        public static final int bank = 2131230847;
        public static final int bg_fd = 2131230848;
        public static final int bg_morming = 2131230849;
        public static final int card_gradient_drawable = 2131230858;
        public static final int deposit = 2131230878;
        public static final int edit_text_color = 2131230884;
        public static final int evening = 2131230885;
        public static final int google_drive_logo = 2131230888;
        public static final int google_rounded_border = 2131230889;
        public static final int home_image = 2131230892;
        public static final int ic_backup = 2131230895;
        public static final int ic_baseline_add_24 = 2131230896;
        public static final int ic_baseline_currency = 2131230897;
        public static final int ic_baseline_eye = 2131230898;
        public static final int ic_baseline_filter_list_24 = 2131230899;
        public static final int ic_keyboard_arrow_right_24dp = 2131230902;
        public static final int ic_language = 2131230904;
        public static final int ic_launcher_background = 2131230905;
        public static final int ic_launcher_foreground = 2131230906;
        public static final int ic_setting = 2131230915;
        public static final int morning12pm = 2131230937;
        public static final int morning9pm = 2131230938;
        public static final int night = 2131230977;
        public static final int night12am = 2131230978;
        public static final int noon = 2131230979;
        public static final int rounded_border = 2131230993;
        public static final int rounded_shape = 2131230994;
        public static final int spinner_bg = 2131230995;

        private drawable() {
        }
    }

    public static final class font {
        public static final int nunito_sans_bold = 2131296256;
        public static final int nunito_sans_light = 2131296257;
        public static final int nunito_sans_regular = 2131296258;
        public static final int nunito_sans_semibold = 2131296259;
        public static final int oswald_regular = 2131296260;
        public static final int oswald_semibold = 2131296261;
        public static final int roboto_medium = 2131296262;
        public static final int truenobd = 2131296263;
        public static final int truenolt = 2131296264;

        private font() {
        }
    }

    public static final class id {
        public static final int aboutUs = 2131361806;
        public static final int aboutUsCard = 2131361807;
        public static final int about_us_logo = 2131361808;
        public static final int accountNoField = 2131361843;
        public static final int accountNoLayout = 2131361844;
        public static final int action_settings = 2131361864;
        public static final int addFD = 2131361869;
        public static final int allowNotification = 2131361876;
        public static final int amount = 2131361878;
        public static final int animationView = 2131361882;
        public static final int appLanguage = 2131361885;
        public static final int appLanguageCard = 2131361886;
        public static final int appLock = 2131361887;
        public static final int appLockCard = 2131361888;
        public static final int appLockTxt = 2131361889;
        public static final int appVersion = 2131361890;
        public static final int backupData = 2131361899;
        public static final int backupDataCard = 2131361900;
        public static final int bankName = 2131361901;
        public static final int bankNameField = 2131361902;
        public static final int bankNameLayout = 2131361903;
        public static final int btnEinglish = 2131361920;
        public static final int btnHindi = 2131361921;
        public static final int btnHinglish = 2131361922;
        public static final int btnRestore = 2131361923;
        public static final int btnSingInOut = 2131361924;
        public static final int btnSkip = 2131361925;
        public static final int btnSubmit = 2131361926;
        public static final int cancelButton = 2131361930;
        public static final int cardTotalView = 2131361932;
        public static final int cashManagerTxt = 2131361934;
        public static final int completedField = 2131361953;
        public static final int crossImg = 2131361966;
        public static final int currencyData = 2131361967;
        public static final int currencySymbol = 2131361968;
        public static final int currencySymbolCard = 2131361969;
        public static final int currencySymbolField = 2131361970;
        public static final int currencySymbolLayout = 2131361971;
        public static final int dateTime = 2131361978;
        public static final int dateValidation = 2131361979;
        public static final int deleteButton = 2131361985;
        public static final int depositType = 2131361988;
        public static final int emptyView = 2131362018;
        public static final int enterYourDetails = 2131362023;
        public static final int fragmentPlace = 2131362045;
        public static final int homePage = 2131362063;
        public static final int homePageHreadr = 2131362064;
        public static final int homeRecycler = 2131362065;
        public static final int imgViewBack = 2131362076;
        public static final int interestRateField = 2131362081;
        public static final int interestRateLayout = 2131362082;
        public static final int issueDateField = 2131362085;
        public static final int issueDateLayout = 2131362086;
        public static final int issueDateMenu = 2131362087;
        public static final int languages = 2131362093;
        public static final int lastBackupAt = 2131362094;
        public static final int letsStarted = 2131362099;
        public static final int llActionbar = 2131362106;
        public static final int llAmount = 2131362107;
        public static final int llAuthData = 2131362108;
        public static final int llBankData = 2131362109;
        public static final int llButtons = 2131362110;
        public static final int llSocial = 2131362111;
        public static final int llSocials = 2131362112;
        public static final int mainSignout = 2131362117;
        public static final int maturityAmount = 2131362143;
        public static final int maturityAmountField = 2131362144;
        public static final int maturityAmountLayout = 2131362145;
        public static final int maturityAmountMenu = 2131362146;
        public static final int maturityDateField = 2131362147;
        public static final int maturityDateLayout = 2131362148;
        public static final int maturityDateMenu = 2131362149;
        public static final int notificationCard = 2131362201;
        public static final int percentage = 2131362224;
        public static final int planMessage = 2131362226;
        public static final int principleAmountField = 2131362233;
        public static final int principleAmountLayout = 2131362234;
        public static final int privacyPolicyCard = 2131362235;
        public static final int progress = 2131362236;
        public static final int progressBar = 2131362237;
        public static final int remainingField = 2131362244;
        public static final int renewButton = 2131362245;
        public static final int rlProgress = 2131362253;
        public static final int saveButton = 2131362257;
        public static final int settings = 2131362297;
        public static final int shortBy = 2131362300;
        public static final int sign_in_button = 2131362305;
        public static final int signouttxt1 = 2131362306;
        public static final int signouttxt2 = 2131362307;
        public static final int signouttxt3 = 2131362308;
        public static final int switchLock = 2131362345;
        public static final int textAddFirstEntry = 2131362363;
        public static final int textView = 2131362369;
        public static final int textViewStatus = 2131362370;
        public static final int title = 2131362382;
        public static final int totalFDS = 2131362388;
        public static final int totalFdsText = 2131362389;
        public static final int totalMaturityAmt = 2131362390;
        public static final int totalMaturityText = 2131362391;
        public static final int totalPrincipalAmt = 2131362392;
        public static final int totalPrincipalText = 2131362393;
        public static final int tvGoogleAccount = 2131362403;
        public static final int tvLastModifiedDate = 2131362404;
        public static final int tvLoader = 2131362405;
        public static final int tvTitle = 2131362406;
        public static final int tvpolicy = 2131362407;
        public static final int viewAddFirstEntry = 2131362414;
        public static final int viewDetails = 2131362415;

        private id() {
        }
    }

    public static final class layout {
        public static final int about_us_fragment = 2131558428;
        public static final int activity_backup = 2131558429;
        public static final int activity_google_sign_in = 2131558430;
        public static final int activity_language_selection = 2131558431;
        public static final int activity_main = 2131558432;
        public static final int activity_restore = 2131558433;
        public static final int activity_settings = 2131558434;
        public static final int activity_splash = 2131558435;
        public static final int bank_details_item_list = 2131558437;
        public static final int fragment_add_f_d_service = 2131558458;
        public static final int fragment_currency_symbol = 2131558459;
        public static final int fragment_settings = 2131558460;
        public static final int spinner_layout = 2131558538;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131689472;
        public static final int sort_menu = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int arrow_jump_down_lottie = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static final int about_us = 2131951643;
        public static final int account_number = 2131951644;
        public static final int action_settings = 2131951645;
        public static final int add_fd = 2131951646;
        public static final int add_fixed_deposit = 2131951647;
        public static final int add_your_deposit_details = 2131951648;
        public static final int add_your_first_entry = 2131951649;
        public static final int and = 2131951650;
        public static final int annual_interest_error = 2131951652;
        public static final int annual_interest_rate = 2131951653;
        public static final int app_info = 2131951654;
        public static final int app_lock = 2131951655;
        public static final int app_name = 2131951656;
        public static final int auth = 2131951658;
        public static final int authentication_failed = 2131951659;
        public static final int authentication_success = 2131951660;
        public static final int backup_data = 2131951661;
        public static final int backup_drive_msg = 2131951662;
        public static final int backup_toast = 2131951663;
        public static final int backupnow = 2131951664;
        public static final int bank_name = 2131951665;
        public static final int bank_name_error = 2131951666;
        public static final int bengali = 2131951667;
        public static final int cancel = 2131951674;
        public static final int cent_only = 2131951675;
        public static final int close = 2131951680;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951681;
        public static final int compleated = 2131951700;
        public static final int completed_text = 2131951701;
        public static final int confirm_auth = 2131951702;
        public static final int crore = 2131951706;
        public static final int currency_symbol = 2131951707;
        public static final int default_notification_channel_id = 2131951709;
        public static final int default_notification_channel_name = 2131951710;
        public static final int default_web_client_id = 2131951711;
        public static final int delete = 2131951712;
        public static final int delete_success = 2131951713;
        public static final int deposit_details = 2131951714;
        public static final int deposit_type = 2131951715;
        public static final int disabled = 2131951716;
        public static final int downloading_file = 2131951717;
        public static final int dummy_content = 2131951718;
        public static final int edit_currency_symbol = 2131951719;
        public static final int eight = 2131951720;
        public static final int eighteen = 2131951721;
        public static final int eighty = 2131951722;
        public static final int eleven = 2131951723;
        public static final int enabled = 2131951724;
        public static final int english = 2131951725;
        public static final int fd_details = 2131951736;
        public static final int fifteen = 2131951737;
        public static final int fifty = 2131951738;
        public static final int file_created = 2131951739;
        public static final int five = 2131951747;
        public static final int forty = 2131951748;
        public static final int four = 2131951749;
        public static final int fourteen = 2131951750;
        public static final int gcm_defaultSenderId = 2131951751;
        public static final int good_evening = 2131951755;
        public static final int good_morning = 2131951756;
        public static final int good_noon = 2131951757;
        public static final int good_welcome = 2131951758;
        public static final int google_account = 2131951759;
        public static final int google_api_key = 2131951760;
        public static final int google_app_id = 2131951761;
        public static final int google_crash_reporting_api_key = 2131951762;
        public static final int google_storage_bucket = 2131951763;
        public static final int gujrati = 2131951764;
        public static final int hi = 2131951765;
        public static final int hindi = 2131951767;
        public static final int hinglish = 2131951768;
        public static final int hundred = 2131951769;
        public static final int if_you = 2131951771;
        public static final int india = 2131951772;
        public static final int invalid_bank_name = 2131951773;
        public static final int issue_date = 2131951774;
        public static final int kannada = 2131951776;
        public static final int lakh = 2131951777;
        public static final int last_backup_at = 2131951778;
        public static final int lets_get_started = 2131951779;
        public static final int login_bio_matric = 2131951780;
        public static final int logout_message = 2131951781;
        public static final int malayalam = 2131951793;
        public static final int marathi = 2131951794;
        public static final int maturity_amount = 2131951817;
        public static final int maturity_amount_error = 2131951818;
        public static final int maturity_date = 2131951819;
        public static final int maturity_date_error = 2131951820;
        public static final int maturity_issue_error = 2131951821;
        public static final int nine = 2131951889;
        public static final int nineteen = 2131951890;
        public static final int ninety = 2131951891;
        public static final int no = 2131951892;
        public static final int notification_content = 2131951894;
        public static final int notification_message = 2131951895;
        public static final int notification_permission = 2131951896;
        public static final int ok = 2131951904;
        public static final int one = 2131951905;
        public static final int one_thousand = 2131951906;
        public static final int only = 2131951907;
        public static final int open = 2131951908;
        public static final int paise_only = 2131951909;
        public static final int please_enter_your_information = 2131951915;
        public static final int please_make_sure = 2131951916;
        public static final int please_wait = 2131951917;
        public static final int principle_amount = 2131951919;
        public static final int principle_amount_error = 2131951920;
        public static final int privacy_policy = 2131951921;
        public static final int project_id = 2131951922;
        public static final int remaining = 2131951923;
        public static final int renew = 2131951924;
        public static final int restore = 2131951925;
        public static final int restore_drive_data = 2131951926;
        public static final int restore_sucess = 2131951927;
        public static final int save = 2131951935;
        public static final int saved_success = 2131951936;
        public static final int select_app_langauge = 2131951941;
        public static final int settings = 2131951942;
        public static final int seven = 2131951943;
        public static final int seventeen = 2131951944;
        public static final int seventy = 2131951945;
        public static final int share = 2131951946;
        public static final int sign_in_sucessful = 2131951949;
        public static final int sign_in_with_google = 2131951950;
        public static final int sing_in = 2131951951;
        public static final int sing_in_failed = 2131951952;
        public static final int sing_out = 2131951953;
        public static final int six = 2131951954;
        public static final int sixteen = 2131951955;
        public static final int sixty = 2131951956;
        public static final int skip = 2131951957;
        public static final int skip_for_now = 2131951958;
        public static final int sort_by = 2131951959;
        public static final int sure_to_delete = 2131951962;
        public static final int tamil = 2131951963;
        public static final int telgu = 2131951964;
        public static final int ten = 2131951965;
        public static final int thirteen = 2131951966;
        public static final int thirty = 2131951967;
        public static final int thousand = 2131951968;
        public static final int three = 2131951969;
        public static final int total_fds = 2131951970;
        public static final int total_maturity_amount = 2131951971;
        public static final int total_principal_amount = 2131951972;
        public static final int twelve = 2131951973;
        public static final int twenty = 2131951974;
        public static final int two = 2131951975;
        public static final int update_fixed_deposit = 2131951976;
        public static final int update_success = 2131951977;
        public static final int whatsapp = 2131951980;
        public static final int whatsapp_business = 2131951981;
        public static final int yes = 2131951982;
        public static final int zero = 2131951983;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_Dialog_MyDialogTheme = 2132017161;
        public static final int Base_Theme_FDManager = 2132017240;
        public static final int ShapeAppearanceOverlay_MyApp_MaterialCardView = 2132017574;
        public static final int ThemeOverlay_FDManager_FullscreenContainer = 2132017810;
        public static final int Theme_FDManager = 2132017723;
        public static final int Theme_FDManager_Fullscreen = 2132017724;
        public static final int TopCornerCardView = 2132017912;
        public static final int Widget_Theme_FDManager_ActionBar_Fullscreen = 2132018285;
        public static final int Widget_Theme_FDManager_ButtonBar_Fullscreen = 2132018286;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }

    public static final class styleable {
        public static final int[] FullscreenAttrs = {R.attr.fullscreenBackgroundColor, R.attr.fullscreenTextColor};
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;

        private styleable() {
        }
    }
}
