/*
 * String keys for the game's graphics, grouped by screen element: panels, buttons with their
 * disabled variants, level and experience bars, the lobby, help pages, bonus and share images. The
 * string values, not the constant names, are the keys, and a few values differ in form from their
 * names, as noted below.
 */
package com.synoza.resource;

public class Sprites {
	public static final String GENERAL_PANEL = "general-panel";
	public static final String MONEY_PANEL = "money-panel";
	public static final String EXP_PROGRESS_BG = "exp-progress-bg";
	public static final String EXP_PROGRESS_FG = "exp-progress-fg";
	
	public static final String BUTTON_EXIT = "button-exit";
	/**
	 * Disabled states are separate keys, so each button state is its own image.
	 */
	public static final String BUTTON_EXIT_DISABLED = "button-exit-disabled";
	
	public static final String BUTTON_LIKE = "button-like";
	
	public static final String BUTTON_START = "button-start";
	public static final String BUTTON_START_DISABLED = "button-start-disabled";
	
	public static final String LINES_PANEL = "lines-panel";
	public static final String BUTTON_LINES_MINUS = "button-lines-minus";
	public static final String BUTTON_LINES_PLUS = "button-lines-plus";
	/**
	 * The disabled minus and plus keys have no "lines" or "bet" part, so their names do not tie
	 * them to one panel.
	 */
	public static final String BUTTON_MINUS_DISABLED = "button-minus-disabled";
	public static final String BUTTON_PLUS_DISABLED = "button-plus-disabled";
	
	public static final String BET_PANEL = "bet-panel";
	public static final String BUTTON_BET_MINUS = "button-bet-minus";
	public static final String BUTTON_BET_PLUS = "button-bet-plus";
	
	public static final String TOTAL_BET_PANEL = "total-bet-panel";
	
	public static final String WIN_PANEL = "win-panel";
	
	public static final String INPUT_WIN_PANEL = "input-win-panel";
	public static final String BUTTON_SELECT = "button-select";
	public static final String BUTTON_SELECT_DISABLED = "button-select-disabled";
	
	public static final String LINE_NUMBER = "line-number";
	public static final String BUTTON_NEXT = "button-next";
	public static final String BUTTON_NEXT_DISABLED = "button-next-disabled";
	public static final String BUTTON_PREV = "button-prev";
	public static final String BUTTON_PREV_DISABLED = "button-prev-disabled";
	
	public static final String PRIZE_WIN_PANEL = "prize-win-panel";
	public static final String BUTTON_CLOSE = "button-close";
	public static final String BUTTON_DOUBLE = "button-double";
	public static final String BUTTON_DOUBLE_DISABLED = "button-double-disabled";
	public static final String CLOUD = "cloud";
	public static final String CLOUD_WIN = "cloud-win";
	public static final String CLOUD_LOSS = "cloud-loss";
	
	public static final String BUTTON_DOUBLE_BLINK = "button-double-blink";
	
	public static final String BUTTON_BUY = "button-buy";
	public static final String BUTTON_BUY_CREDITS = "button-buy-credits";

	public static final String LEVEL_PANEL = "level-panel";
	public static final String LEVEL_BAR = "level-bar";
	public static final String EXP_LEVEL = "exp-level";
	
	public static final String BUTTON_SOUND = "button-sound";
	public static final String BUTTON_RATE = "button-rate";
	public static final String RATE_STAR = "rate-star";
	
	public static final String BUTTON_HELP = "button-help";
	public static final String HELP_BACK = "help-back";
	public static final String HELP_COMB = "help-comb";
	/**
	 * The value puts "button" last ("help-prev-button"), unlike the "button-" prefix used by most
	 * other button keys; BUTTON_HELP_NEXT follows the same pattern as this one.
	 */
	public static final String BUTTON_HELP_PREV = "help-prev-button";
	public static final String BUTTON_HELP_NEXT = "help-next-button";
	
	public static final String BONUS_PANEL = "bonus-panel";
	public static final String BONUS_LABEL = "bonus-label";
	public static final String BUTTON_BONUS = "button-bonus";

	public static final String LOBBY_BACKGROUND = "lobby-background";
	public static final String LOBBY_ARROW_LEFT = "lobby-arrow-left";
	public static final String LOBBY_ARROW_RIGHT = "lobby-arrow-right";
	
	public static final String LOCK = "lock";
	public static final String SELECT_PANEL = "select-panel";
	public static final String BUTTON_1 = "button-1";
	public static final String BUTTON_2 = "button-2";
	public static final String BUTTON_3 = "button-3";
	public static final String BUTTON_4 = "button-4";
		
	public static final String LOBBY_EXP_BAR = "lobby-exp-bar";
	
	/**
	 * The value is shortened to "f-normal", unlike the full words in the other keys.
	 */
	public static final String FONT_NORMAL = "f-normal";
	
	public static final String INFO_WINDOW = "info-window";
	public static final String INFO_WINDOW_CLOSE = "info-window-close";
	/**
	 * Named as part of the info window, but its value is "button-tell", with no "info-window"
	 * prefix.
	 */
	public static final String INFO_WINDOW_TELL = "button-tell";
	
	public static final String SHARE_BONUS = "share-bonus";
	public static final String SHARE_TELL = "share-tell";
	
	public static final String SHARE_1000 = "share-1000";
	public static final String SHARE_500 = "share-500";
	public static final String SHARE_5 = "share-5";
	public static final String SHARE_4 = "share-4";
	
	public static final String ICON_GAME = "icon-game";
}
