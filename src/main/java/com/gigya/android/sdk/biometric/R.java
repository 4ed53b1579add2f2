package com.gigya.android.sdk.biometric;

public final class R {

	private R() {
	}

	public static final class anim {

		private anim() {
		}

		public static int to_error_interpulator_1 = 2130772050;
		public static int to_error_interpulator_2 = 2130772051;
		public static int to_error_interpulator_3 = 2130772052;
		public static int to_error_interpulator_4 = 2130772053;
		public static int to_error_interpulator_5 = 2130772054;
		public static int to_error_interpulator_6 = 2130772055;
		public static int to_error_interpulator_7 = 2130772056;

		public static int to_original_interpolator_1 = 2130772057;
		public static int to_original_interpolator_2 = 2130772058;
		public static int to_original_interpolator_3 = 2130772059;
		public static int to_original_interpolator_4 = 2130772060;
		public static int to_original_interpolator_5 = 2130772061;
		public static int to_original_interpulator_6 = 2130772062;
	}

	public static final class animator {

		private animator() {
		}

		public static int to_error_error_circle_rotation_animation = 2130837536;
		public static int to_error_error_circle_trim_path_1_animation = 2130837537;
		public static int to_error_error_exclamation_mark_circle_path_animation = 2130837538;
		public static int to_error_error_exclamation_mark_line_path_animation = 2130837539;
		public static int to_error_error_exclamation_mark_line_translation_animation = 2130837540;
		public static int to_error_error_exclamation_mark_rotation_animation = 2130837541;
		public static int to_error_error_overlay_rotation_animation = 2130837542;
		public static int to_error_error_trim_path_1_animation = 2130837543;
		public static int to_error_error_trim_path_2_animation = 2130837544;
		public static int to_error_error_trim_path_3_animation = 2130837545;
		public static int to_error_error_trim_path_4_animation = 2130837546;
		public static int to_error_error_trim_path_5_animation = 2130837547;
		public static int to_error_original_rotation_animation = 2130837548;
		public static int to_error_original_trim_path_1_animation = 2130837549;
		public static int to_error_original_trim_path_2_animation = 2130837550;
		public static int to_error_original_trim_path_3_animation = 2130837551;
		public static int to_error_original_trim_path_4_animation = 2130837552;
		public static int to_error_original_trim_path_5_animation = 2130837553;
		public static int to_original_error_circle_rotation_animation = 2130837554;
		public static int to_original_error_circle_trim_path_1_animation = 2130837555;
		public static int to_original_error_exclamation_mark_circle_path_animation = 2130837556;
		public static int to_original_error_exclamation_mark_circle_translation_animation = 2130837557;
		public static int to_original_error_exclamation_mark_line_path_animation = 2130837558;
		public static int to_original_error_exclamation_mark_line_translation_animation = 2130837559;
		public static int to_original_error_exclamation_mark_rotation_animation = 2130837560;
		public static int to_original_original_rotation_animation = 2130837561;
		public static int to_original_original_trim_path_1_animation = 2130837562;
		public static int to_original_original_trim_path_2_animation = 2130837563;
		public static int to_original_original_trim_path_3_animation = 2130837564;
		public static int to_original_original_trim_path_4_animation = 2130837565;
		public static int to_original_original_trim_path_5_animation = 2130837566;
	}

	public static final class color {

		private color() {
		}

		public static int color_blue = 2131099720;
		public static int color_error = 2131099721;
		public static int color_fingerprint = 2131099722;
		public static int color_text_primary = 2131099723;
		public static int color_text_secondary = 2131099724;
	}

	public static final class drawable {

		private drawable() {
		}

		public static int av_error_to_fingerprint = 2131231088;
		public static int av_fingerprint_to_error = 2131231089;
		public static int v_error_info = 2131231319;
		public static int v_error_to_fingerprint = 2131231320;
		public static int v_fingerprint = 2131231321;
		public static int v_fingerprint_to_error = 2131231322;
	}

	public static final class id {

		private id() {
		}

		public static int cancel_button = 2131296389;
		public static int description_text = 2131296508;
		public static int ind_image = 2131296614;
		public static int ind_text = 2131296615;
		public static int subtitle_text = 2131296882;
		public static int title_text = 2131296937;
	}

	public static final class layout {

		private layout() {
		}

		public static int dialog_gigya_biometric_prompt = 2131492929;
	}

	public static final class string {

		private string() {
		}

		public static int app_name = 2131820579;
		public static int bio_cancel = 2131820582;
		public static int bio_error_outline_path1 = 2131820583;
		public static int bio_error_outline_path2 = 2131820584;
		public static int bio_error_outline_path3 = 2131820585;
		public static int bio_fingerprint_indicator_image = 2131820586;
		public static int bio_fingerprint_path1 = 2131820587;
		public static int bio_fingerprint_path2 = 2131820588;
		public static int bio_fingerprint_path3 = 2131820589;
		public static int bio_fingerprint_path4 = 2131820590;
		public static int bio_fingerprint_path5 = 2131820591;
		public static int bio_not_recognized = 2131820592;
		public static int bio_prompt_default_description = 2131820593;
		public static int bio_prompt_default_subtitle = 2131820594;
		public static int bio_prompt_default_title = 2131820595;
		public static int bio_touch_sensor = 2131820596;
		public static int er_path1 = 2131820792;
		public static int er_path2 = 2131820793;
		public static int er_path3 = 2131820794;
		public static int fp_path1 = 2131820814;
		public static int fp_path2 = 2131820815;
		public static int fp_path3 = 2131820816;
		public static int fp_path4 = 2131820817;
		public static int fp_path5 = 2131820818;
	}
}
