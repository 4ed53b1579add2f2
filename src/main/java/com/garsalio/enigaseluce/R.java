package com.garsalio.enigaseluce;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int colorPrimary = 2131099718;
        public static int colorPrimaryDark = 2131099719;
        public static int iconBackground = 2131099855;
    }

    public static final class drawable {
        private drawable() {}

        public static int assets_icons_00iconchevronminussignversion = 2131230805;
        public static int assets_icons_00iconchevronplussignversion = 2131230806;
        public static int assets_icons_00iconsacquacalda = 2131230807;
        public static int assets_icons_00iconsalert = 2131230808;
        public static int assets_icons_00iconsarchiviobollette1 = 2131230809;
        public static int assets_icons_00iconsarrowcontact = 2131230810;
        public static int assets_icons_00iconsattivazionebancaria = 2131230811;
        public static int assets_icons_00iconsautolettura1 = 2131230812;
        public static int assets_icons_00iconsautoletturaverde = 2131230813;
        public static int assets_icons_00iconsbank = 2131230814;
        public static int assets_icons_00iconsbolletta = 2131230815;
        public static int assets_icons_00iconsbollettadigitale1 = 2131230816;
        public static int assets_icons_00iconsbollettadigitalegreen = 2131230817;
        public static int assets_icons_00iconsbollettino = 2131230818;
        public static int assets_icons_00iconscaldaia = 2131230819;
        public static int assets_icons_00iconscalendar = 2131230820;
        public static int assets_icons_00iconscalendar3x = 2131230821;
        public static int assets_icons_00iconscampanellinaavviso = 2131230822;
        public static int assets_icons_00iconschat1 = 2131230823;
        public static int assets_icons_00iconschevronaccordiondown = 2131230824;
        public static int assets_icons_00iconschevronaccordionright = 2131230825;
        public static int assets_icons_00iconschevronleft = 2131230826;
        public static int assets_icons_00iconschevronleftwhite = 2131230827;
        public static int assets_icons_00iconschevronright = 2131230828;
        public static int assets_icons_00iconschevronrightwhite = 2131230829;
        public static int assets_icons_00iconsclose = 2131230830;
        public static int assets_icons_00iconscommodity = 2131230831;
        public static int assets_icons_00iconscondizionatore = 2131230832;
        public static int assets_icons_00iconsconsumicopy = 2131230833;
        public static int assets_icons_00iconsconsumicopyred = 2131230834;
        public static int assets_icons_00iconscoogenerazione = 2131230835;
        public static int assets_icons_00iconscotturacibi = 2131230836;
        public static int assets_icons_00iconsdigitalbill = 2131230837;
        public static int assets_icons_00iconsecoenergy = 2131230838;
        public static int assets_icons_00iconsemail = 2131230839;
        public static int assets_icons_00iconsfaq = 2131230840;
        public static int assets_icons_00iconsfibra = 2131230841;
        public static int assets_icons_00iconsgas1 = 2131230842;
        public static int assets_icons_00iconsgasluce1 = 2131230843;
        public static int assets_icons_00iconsgradientebolletta = 2131230844;
        public static int assets_icons_00iconsillustrazioni404 = 2131230845;
        public static int assets_icons_00iconsillustrazioniaddebitodirettodisattivato = 2131230846;
        public static int assets_icons_00iconsillustrazioniaggiornamento = 2131230847;
        public static int assets_icons_00iconsillustrazioniaggiornamentoblocked = 2131230848;
        public static int assets_icons_00iconsillustrazioniattivazionebollettadigitaledafare = 2131230849;
        public static int assets_icons_00iconsillustrazioniattivazionedom = 2131230850;
        public static int assets_icons_00iconsillustrazioniautolettura = 2131230851;
        public static int assets_icons_00iconsillustrazioniautolettura1 = 2131230852;
        public static int assets_icons_00iconsillustrazioniconfermaautolettura1 = 2131230853;
        public static int assets_icons_00iconsillustrazioniconfermarate = 2131230854;
        public static int assets_icons_00iconsillustrazionidisattivazionebollettadigitale1 = 2131230855;
        public static int assets_icons_00iconsillustrazionierroreautolettura1 = 2131230856;
        public static int assets_icons_00iconsillustrazionifeedbackinviato = 2131230857;
        public static int assets_icons_00iconsillustrazionilogin1 = 2131230858;
        public static int assets_icons_00iconsillustrazionilogin_1 = 2131230859;
        public static int assets_icons_00iconsillustrazionimanutenzione = 2131230860;
        public static int assets_icons_00iconsillustrazionipagamentobolletta1 = 2131230861;
        public static int assets_icons_00iconsillustrazionitassidiinteresse = 2131230862;
        public static int assets_icons_00iconsillustrazioniwip = 2131230863;
        public static int assets_icons_00iconsinfo = 2131230864;
        public static int assets_icons_00iconslightningbolt = 2131230865;
        public static int assets_icons_00iconslike = 2131230866;
        public static int assets_icons_00iconsluce1 = 2131230867;
        public static int assets_icons_00iconsmappin = 2131230868;
        public static int assets_icons_00iconsnavbarvantaggiselected = 2131230869;
        public static int assets_icons_00iconsphotovoltaic = 2131230870;
        public static int assets_icons_00iconspin1 = 2131230871;
        public static int assets_icons_00iconsprofilo = 2131230872;
        public static int assets_icons_00iconspuntofornitura = 2131230873;
        public static int assets_icons_00iconsrate = 2131230874;
        public static int assets_icons_00iconsriscaldamento = 2131230875;
        public static int assets_icons_00iconssavings = 2131230876;
        public static int assets_icons_00iconsstar = 2131230877;
        public static int assets_icons_00iconssun = 2131230878;
        public static int assets_icons_00iconssupportclearsearchbartext = 2131230879;
        public static int assets_icons_00iconssupportgosearchbutton = 2131230880;
        public static int assets_icons_00iconssupportinsiemelogo = 2131230881;
        public static int assets_icons_00iconssupportotherproducts = 2131230882;
        public static int assets_icons_00iconssupportplenitudefibra = 2131230883;
        public static int assets_icons_00iconssupportsearchmagnifyingglass = 2131230884;
        public static int assets_icons_00iconssupportsmartphone = 2131230885;
        public static int assets_icons_00iconstecnologico = 2131230886;
        public static int assets_icons_00iconsupdateoverlay = 2131230887;
        public static int assets_icons_01elementscheckboxnonselezionato = 2131230888;
        public static int assets_icons_01elementscheckboxselezionato = 2131230889;
        public static int assets_icons_01elementsradiobuttondeselezionato = 2131230890;
        public static int assets_icons_01elementsradiobuttonselezionato = 2131230891;
        public static int assets_icons_01logoeglorizzontalebiancomobile = 2131230892;
        public static int assets_icons_03iconsassistenza = 2131230893;
        public static int assets_icons_03iconsattivacontratto = 2131230894;
        public static int assets_icons_03iconsautolettura = 2131230895;
        public static int assets_icons_03iconscalendar = 2131230896;
        public static int assets_icons_03iconscardnuova = 2131230897;
        public static int assets_icons_03iconschat = 2131230898;
        public static int assets_icons_03iconscoloredappmyeni = 2131230899;
        public static int assets_icons_03iconsconsumigraficogenerale_quick_task = 2131230900;
        public static int assets_icons_03iconsdelete = 2131230901;
        public static int assets_icons_03iconsecobonus = 2131230902;
        public static int assets_icons_03iconsnavigationcheck = 2131230903;
        public static int assets_icons_03iconsnavigationcirclestrokealert2 = 2131230904;
        public static int assets_icons_03iconsnavigationcirclestrokealert2green = 2131230905;
        public static int assets_icons_03iconsnavigationclose = 2131230906;
        public static int assets_icons_03iconspreferenze = 2131230907;
        public static int assets_icons_03iconsrecensionestellapiena = 2131230908;
        public static int assets_icons_03iconsrecensionestellavuota = 2131230909;
        public static int assets_icons_05formsiconscheckboxnonselezionato = 2131230910;
        public static int assets_icons_05formsiconscheckboxselezionatoverde = 2131230911;
        public static int assets_icons_advantages_quick_actions = 2131230912;
        public static int assets_icons_advantagesactive = 2131230913;
        public static int assets_icons_advantagesinactive = 2131230914;
        public static int assets_icons_air_conditioning = 2131230915;
        public static int assets_icons_alert = 2131230916;
        public static int assets_icons_alert_icon = 2131230917;
        public static int assets_icons_alleato = 2131230918;
        public static int assets_icons_anagraficsfeedbackok = 2131230919;
        public static int assets_icons_assistance = 2131230920;
        public static int assets_icons_assistanceactive1 = 2131230921;
        public static int assets_icons_assistanceinactive1 = 2131230922;
        public static int assets_icons_bank = 2131230923;
        public static int assets_icons_bill = 2131230924;
        public static int assets_icons_blocked = 2131230925;
        public static int assets_icons_boiler = 2131230926;
        public static int assets_icons_calculateconsumptions = 2131230927;
        public static int assets_icons_charging_station_2 = 2131230928;
        public static int assets_icons_check = 2131230929;
        public static int assets_icons_check_green = 2131230930;
        public static int assets_icons_checkboxnotselected = 2131230931;
        public static int assets_icons_checkboxselected = 2131230932;
        public static int assets_icons_chevron = 2131230933;
        public static int assets_icons_chevron_skeleton = 2131230934;
        public static int assets_icons_closeicon = 2131230935;
        public static int assets_icons_consumptionsactive = 2131230936;
        public static int assets_icons_consumptionsdisclaimerpowericon = 2131230937;
        public static int assets_icons_consumptionsentrypointsicon = 2131230938;
        public static int assets_icons_consumptionsgasbuttonicon = 2131230939;
        public static int assets_icons_consumptionsgasbuttonicongreen = 2131230940;
        public static int assets_icons_consumptionsinactive = 2131230941;
        public static int assets_icons_consumptionsmonthbuttonleftdisabledicon = 2131230942;
        public static int assets_icons_consumptionsmonthbuttonleftenabledicon = 2131230943;
        public static int assets_icons_consumptionsmonthbuttonrightdisabledicon = 2131230944;
        public static int assets_icons_consumptionsmonthbuttonrightenabledicon = 2131230945;
        public static int assets_icons_consumptionspowerbuttonicon = 2131230946;
        public static int assets_icons_consumptionspowerbuttonicongreen = 2131230947;
        public static int assets_icons_discount = 2131230948;
        public static int assets_icons_electricity = 2131230949;
        public static int assets_icons_electricity_black = 2131230950;
        public static int assets_icons_electricity_white = 2131230951;
        public static int assets_icons_energy_savings = 2131230952;
        public static int assets_icons_esperto = 2131230953;
        public static int assets_icons_esploratore = 2131230954;
        public static int assets_icons_exitconfirmicon = 2131230955;
        public static int assets_icons_fadegreen = 2131230956;
        public static int assets_icons_fibra = 2131230957;
        public static int assets_icons_fibra_fr = 2131230958;
        public static int assets_icons_gas = 2131230959;
        public static int assets_icons_gas_black = 2131230960;
        public static int assets_icons_gas_white = 2131230961;
        public static int assets_icons_graphicdetailconsumptions = 2131230962;
        public static int assets_icons_group14 = 2131230963;
        public static int assets_icons_group18 = 2131230964;
        public static int assets_icons_heat_pump = 2131230965;
        public static int assets_icons_homeactive1 = 2131230966;
        public static int assets_icons_homeinactive1 = 2131230967;
        public static int assets_icons_ico = 2131230968;
        public static int assets_icons_ico_maintenance = 2131230969;
        public static int assets_icons_iconlock = 2131230970;
        public static int assets_icons_iconmedaglia = 2131230971;
        public static int assets_icons_iconsalert = 2131230972;
        public static int assets_icons_iconsalertblue = 2131230973;
        public static int assets_icons_iconsarrowright = 2131230974;
        public static int assets_icons_iconsarrowright_toast_cta = 2131230975;
        public static int assets_icons_iconsback = 2131230976;
        public static int assets_icons_iconsclienteunicoplenitudeenilive = 2131230977;
        public static int assets_icons_iconsclienteunicoplenitudeenjoy = 2131230978;
        public static int assets_icons_iconsclose = 2131230979;
        public static int assets_icons_iconsclosece = 2131230980;
        public static int assets_icons_iconseye = 2131230981;
        public static int assets_icons_iconsgreenenergy = 2131230982;
        public static int assets_icons_iconsillustrazioniratings = 2131230983;
        public static int assets_icons_iconsnoeye = 2131230984;
        public static int assets_icons_iconspopupsuccess = 2131230985;
        public static int assets_icons_iconssuccess = 2131230986;
        public static int assets_icons_iconssuccesscheck = 2131230987;
        public static int assets_icons_iconstaradvantages = 2131230988;
        public static int assets_icons_iconswarningorange = 2131230989;
        public static int assets_icons_iconswarningred = 2131230990;
        public static int assets_icons_info = 2131230991;
        public static int assets_icons_info_icon = 2131230992;
        public static int assets_icons_infoconsumptions = 2131230993;
        public static int assets_icons_infoicongreen = 2131230994;
        public static int assets_icons_infoiconwhite = 2131230995;
        public static int assets_icons_insiemeuithankyouiscrizione = 2131230996;
        public static int assets_icons_insiemeuiwelcomebonusillustrazione = 2131230997;
        public static int assets_icons_ko = 2131230998;
        public static int assets_icons_logo = 2131230999;
        public static int assets_icons_logo_insieme = 2131231000;
        public static int assets_icons_logo_plenitude_insieme = 2131231001;
        public static int assets_icons_logo_privacy_banner = 2131231002;
        public static int assets_icons_logoplenitudeheader = 2131231003;
        public static int assets_icons_logoplenitudeinsieme = 2131231004;
        public static int assets_icons_minus = 2131231005;
        public static int assets_icons_odometer = 2131231006;
        public static int assets_icons_partner = 2131231007;
        public static int assets_icons_path = 2131231008;
        public static int assets_icons_pdf = 2131231009;
        public static int assets_icons_pdficon = 2131231010;
        public static int assets_icons_pdfnotavaible = 2131231011;
        public static int assets_icons_phoneicon = 2131231012;
        public static int assets_icons_photovoltaic_windpower = 2131231013;
        public static int assets_icons_plenitude_insieme_little_icon = 2131231014;
        public static int assets_icons_plus = 2131231015;
        public static int assets_icons_regionpinicon = 2131231016;
        public static int assets_icons_settings = 2131231017;
        public static int assets_icons_shopping_cart = 2131231018;
        public static int assets_icons_smartphone = 2131231019;
        public static int assets_icons_smile = 2131231020;
        public static int assets_icons_smile_bad = 2131231021;
        public static int assets_icons_smile_happy = 2131231022;
        public static int assets_icons_smile_happy_gradient = 2131231023;
        public static int assets_icons_smile_no = 2131231024;
        public static int assets_icons_star = 2131231025;
        public static int assets_icons_star_big = 2131231026;
        public static int assets_icons_suppliesactive1 = 2131231027;
        public static int assets_icons_suppliesinactive1 = 2131231028;
        public static int assets_icons_support_anti_violance = 2131231029;
        public static int assets_icons_tabbaractivepoint = 2131231030;
        public static int assets_icons_telephone = 2131231031;
        public static int assets_icons_tooltip = 2131231032;
        public static int assets_icons_visuallandingdesktopadvantages = 2131231033;
        public static int assets_icons_visuallandingdesktopadvantagesce = 2131231034;
        public static int assets_icons_waterheather_new = 2131231035;
        public static int assets_icons_wifi = 2131231036;
        public static int assets_images_00iconsillustrazioni404big = 2131231037;
        public static int assets_images_00iconsillustrazionibiometrico = 2131231038;
        public static int assets_images_00iconsillustrazionibiometricodisattivo = 2131231039;
        public static int assets_images_00iconsillustrazionibiometricook = 2131231040;
        public static int assets_images_00iconsillustrazioniconsumismall = 2131231041;
        public static int assets_images_00iconsillustrazionilogin = 2131231042;
        public static int assets_images_00iconsillustrazioniprivacy = 2131231043;
        public static int assets_images_00iconsillustrazioniwip = 2131231044;
        public static int assets_images_00imageseditpower = 2131231045;
        public static int assets_images_00imagesexit = 2131231046;
        public static int assets_images_00imagesmessage = 2131231047;
        public static int assets_images_01elementsdivider = 2131231048;
        public static int assets_images_01elementsdivider_1 = 2131231049;
        public static int assets_images_01elementsdivider_2 = 2131231050;
        public static int assets_images_01elementsdivider_4 = 2131231051;
        public static int assets_images_01elementsdividerbottomsheet = 2131231052;
        public static int assets_images_02componentsillustrazione1 = 2131231053;
        public static int assets_images_02componentsillustrazione_awaiting1 = 2131231054;
        public static int assets_images_02componentsillustrazione_no_services1 = 2131231055;
        public static int assets_images_background = 2131231056;
        public static int assets_images_banner_overlay_app_328x180_10euro_v4 = 2131231057;
        public static int assets_images_banner_vantaggiapp_settembre_326x179 = 2131231058;
        public static int assets_images_bg_reading_tuto1 = 2131231059;
        public static int assets_images_bglockedsession = 2131231060;
        public static int assets_images_biometricsnotok = 2131231061;
        public static int assets_images_consumptionsentrypointsdivider = 2131231062;
        public static int assets_images_consumptionstrenddetailstabledivider = 2131231063;
        public static int assets_images_disambiguationpagebackgroundlogo = 2131231064;
        public static int assets_images_engagementoverlayimage = 2131231065;
        public static int assets_images_gasconsumptionrangecontainerbg = 2131231066;
        public static int assets_images_giantenilogo = 2131231067;
        public static int assets_images_graficogas = 2131231068;
        public static int assets_images_graficoluce = 2131231069;
        public static int assets_images_graficolucepmi = 2131231070;
        public static int assets_images_group12 = 2131231071;
        public static int assets_images_group5 = 2131231072;
        public static int assets_images_iconspopuperror = 2131231073;
        public static int assets_images_iconspopupinfo = 2131231074;
        public static int assets_images_iconspopupwarning = 2131231075;
        public static int assets_images_illustrazione_ce_bg = 2131231076;
        public static int assets_images_illustrazioneplenitude = 2131231077;
        public static int assets_images_loginnotsucceded = 2131231078;
        public static int assets_images_logoeniliveonboarding = 2131231079;
        public static int assets_images_logoenjoyonboarding = 2131231080;
        public static int assets_images_logoplenitude = 2131231081;
        public static int assets_images_logoplenitudeonboarding = 2131231082;
        public static int assets_images_macchininacopy = 2131231083;
        public static int assets_images_mastererrorbackgound = 2131231084;
        public static int assets_images_promoimage = 2131231085;
        public static int assets_images_solar_panels_image = 2131231086;
        public static int ic_notification = 2131231185;
        public static int ic_notification_large_icon = 2131231186;
        public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131231274;
        public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131231275;
        public static int splashscreen_image = 2131231293;
    }

    public static final class integer {
        private integer() {}

        public static int react_native_dev_server_port = 2131361847;
    }

    public static final class layout {
        private layout() {}

        public static int launch_screen = 2131492935;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131820579;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820641;
        public static int default_web_client_id = 2131820789;
        public static int facebook_app_id = 2131820808;
        public static int facebook_client_token = 2131820809;
        public static int fcm_default_icon = 2131820810;
        public static int firebase_database_url = 2131820813;
        public static int gcm_defaultSenderId = 2131820819;
        public static int google_api_key = 2131820820;
        public static int google_app_id = 2131820821;
        public static int google_client_id = 2131820822;
        public static int google_crash_reporting_api_key = 2131820823;
        public static int google_storage_bucket = 2131820824;
        public static int project_id = 2131820924;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131886090;
        public static int ResetEditText = 2131886424;
    }

    public static final class xml {
        private xml() {}

        public static int file_paths = 2132017155;
    }
}
