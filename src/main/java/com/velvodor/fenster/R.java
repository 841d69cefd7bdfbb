package com.velvodor.fenster;

public final class R {
    public static final class attr {
        public static final int scaleType=0x7f010013;
    }
    public static final class color {
        public static final int bg_bar_player=0x7f0e0011;
        public static final int default_blue_light=0x7f0e0034;
        public static final int fen__default_bg=0x7f0e0048;
        public static final int progress_gray=0x7f0e0068;
        public static final int progress_gray_dark=0x7f0e0069;
        public static final int subtitle_settingL_text=0x7f0e0070;
    }
    public static final class dimen {
        public static final int fen__media_controller_bottom_margin=0x7f0a00a2;
        public static final int fen__media_controller_button_height=0x7f0a00a3;
        public static final int fen__media_controller_button_width=0x7f0a00a4;
        public static final int fen__media_controller_seekbar_height=0x7f0a00a5;
        public static final int fen__media_controller_seekbar_width=0x7f0a00a6;
        public static final int fen__media_controller_text_size=0x7f0a00a7;
        public static final int fen__media_controller_top_margin=0x7f0a00a8;
        public static final int fen__padding_extra_large=0x7f0a00a9;
        public static final int fen__padding_medium=0x7f0a00aa;
        public static final int fen__padding_none=0x7f0a00ab;
        public static final int fen__padding_small=0x7f0a00ac;
        public static final int fen__subtitle_setting_font=0x7f0a00ad;
    }
    public static final class drawable {
        public static final int bg_shape_black=0x7f02005a;
        public static final int chapter_index=0x7f020097;
        public static final int chapter_line=0x7f020098;
        public static final int chapter_view_bg=0x7f020099;
        public static final int fen__ic_action_bulb=0x7f0200bc;
        public static final int fen__ic_action_music_2=0x7f0200bd;
        public static final int mv_btn_max=0x7f020184;
        public static final int mv_btn_min=0x7f020185;
        public static final int mv_btn_pause=0x7f020186;
        public static final int mv_btn_play=0x7f020187;
        public static final int mv_icon_back=0x7f020188;
        public static final int mv_icon_exit=0x7f020189;
        public static final int mv_icon_hand_move=0x7f02018a;
        public static final int mv_icon_media_bright=0x7f02018b;
        public static final int mv_icon_media_sound=0x7f02018c;
        public static final int mv_icon_setting=0x7f02018d;
        public static final int mv_locked=0x7f02018e;
        public static final int mv_unlocked=0x7f02018f;
        public static final int player_seek_bar_color=0x7f02019f;
        public static final int player_seek_thumb=0x7f0201a0;
        public static final int quality_bg=0x7f0201ab;
        public static final int slider_move_time_bg=0x7f0201e0;
        public static final int subtitle_button_bg=0x7f0201e1;
        public static final int subtitle_setting_bg=0x7f0201e2;
        public static final int subtitle_setting_bt_left=0x7f0201e3;
        public static final int subtitle_setting_bt_right=0x7f0201e4;
        public static final int subtitle_textview_bg=0x7f0201e5;
    }
    public static final class id {
        public static final int chapter_view_listview=0x7f100115;
        public static final int crop=0x7f10001f;
        public static final int fen__media_controller_bottom_area=0x7f10012c;
        public static final int fen__media_controller_bottom_top=0x7f1001b1;
        public static final int fen__media_controller_brightness=0x7f100131;
        public static final int fen__media_controller_controls=0x7f100130;
        public static final int fen__media_controller_loading_view=0x7f100128;
        public static final int fen__media_controller_next=0x7f100134;
        public static final int fen__media_controller_pause=0x7f100133;
        public static final int fen__media_controller_previous=0x7f100132;
        public static final int fen__media_controller_progress=0x7f10012e;
        public static final int fen__media_controller_time=0x7f10012f;
        public static final int fen__media_controller_time_current=0x7f10012d;
        public static final int fen__media_controller_volume=0x7f100135;
        public static final int fen__media_controller_zoom=0x7f1001ae;
        public static final int fen__play_gesture_controller=0x7f100116;
        public static final int fen__play_gesture_horizontal_seekbar=0x7f100117;
        public static final int fen__play_gesture_vertical_seekbar=0x7f100118;
        public static final int fen__play_video_controller=0x7f10011a;
        public static final int fen__play_video_loading=0x7f10011b;
        public static final int fen__play_video_texture=0x7f100119;
        public static final int fen_subtitle_tv=0x7f10011c;
        public static final int item_chapter_img_index=0x7f100113;
        public static final int item_chapter_title=0x7f100114;
        public static final int item_line_divider=0x7f100169;
        public static final int layout_sub_custome_bnt_cancel=0x7f100174;
        public static final int lblListHeader=0x7f100176;
        public static final int lblListItem=0x7f100177;
        public static final int media_controller_bottom_root=0x7f10012b;
        public static final int media_controller_controls_root=0x7f100137;
        public static final int media_controller_gestures_area=0x7f10012a;
        public static final int media_controller_root=0x7f100129;
        public static final int media_controller_touch_root=0x7f100136;
        public static final int player_chapter_view=0x7f1001bb;
        public static final int player_chapter_view_bnt_tv=0x7f1001b3;
        public static final int player_controller_subtitle_frame_root=0x7f1001af;
        public static final int player_controller_subtitle_img_back=0x7f1001b2;
        public static final int player_controller_subtitle_img_lock=0x7f1001bc;
        public static final int player_controller_subtitle_img_setting_sub=0x7f1001b4;
        public static final int player_controller_subtitle_relative_view_root=0x7f1001b0;
        public static final int player_controller_subtitle_tv_cc=0x7f1001b5;
        public static final int player_controller_subtitle_tv_quality=0x7f1001b6;
        public static final int player_controller_tv_time_hand_move=0x7f1001ba;
        public static final int player_sliderbright=0x7f1001b9;
        public static final int player_slidermovies=0x7f1001b8;
        public static final int player_slidersound=0x7f1001b7;
        public static final int player_sub_linear_setting=0x7f10011d;
        public static final int scaleToFit=0x7f100020;
        public static final int sub_bnt_exit=0x7f100127;
        public static final int sub_bnt_font_left=0x7f10011f;
        public static final int sub_bnt_font_right=0x7f100121;
        public static final int sub_checkbox_show_subtitle=0x7f10011e;
        public static final int sub_sync_down=0x7f100126;
        public static final int sub_sync_img_left=0x7f100122;
        public static final int sub_sync_img_right=0x7f100124;
        public static final int sub_sync_tv_info=0x7f100123;
        public static final int sub_sync_up=0x7f100125;
        public static final int sub_tvfontsize=0x7f100120;
        public static final int subtitle_lvList=0x7f100173;
    }
    public static final class layout {
        public static final int fen__chapter_item=0x7f040043;
        public static final int fen__chapter_view=0x7f040044;
        public static final int fen__fragment_fenster_gesture=0x7f040045;
        public static final int fen__fragment_fenster_video=0x7f040046;
        public static final int fen__subtitle_view=0x7f040047;
        public static final int fen__view_loading=0x7f040048;
        public static final int fen__view_media_controller=0x7f040049;
        public static final int fen__view_simple_media_controller=0x7f04004a;
        public static final int player_controller_custom=0x7f04007e;
        public static final int player_controller_subtitle=0x7f04007f;
        public static final int subtitle_expand_adapter_group=0x7f04008a;
        public static final int subtitle_expand_adapter_item=0x7f04008b;
        public static final int subtitle_expand_dialog=0x7f04008c;
    }
    public static final class string {
        public static final int down=0x7f09008f;
        public static final int fen__app_name=0x7f09009e;
        public static final int fen__play_error_message=0x7f09009f;
        public static final int fen__play_progressive_error_message=0x7f0900a0;
        public static final int font_size=0x7f0900a6;
        public static final int sync=0x7f0900f4;
        public static final int sync_minus=0x7f0900f5;
        public static final int sync_plus=0x7f0900f6;
        public static final int up=0x7f0900fa;
    }
    public static final class style {
        public static final int MediaButton=0x7f0b00e9;
        public static final int MediaButton_Next=0x7f0b00ea;
        public static final int MediaButton_Play=0x7f0b00eb;
        public static final int MediaButton_Previous=0x7f0b00ec;
        public static final int MediaText=0x7f0b00ed;
        public static final int seekbar_custome_color=0x7f0b01aa;
    }
    public static final class styleable {
        public static final int[] FensterVideoView={2130771987};
        public static final int FensterVideoView_scaleType=0;
    }
}
