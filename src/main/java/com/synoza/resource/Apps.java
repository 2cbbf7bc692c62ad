/*
 * Holds a title and an id for each game, plus a fixed list of AppData entries built from them;
 * GetApp returns an entry by its array position, or null when the index is outside the list.
 */
package com.synoza.resource;

import com.synoza.crazy_slots.data.AppData;

public class Apps {
		
	public static final String CRAZY_MONKEY_TITLE = "Crazy Monkey";
	public static final String CRAZY_MONKEY_ID = "crazy_monkey";
	
	public static final String RESIDENT_TITLE = "Resident";
	public static final String RESIDENT_ID = "resident";
	
	public static final String FAIRY_LAND_TITLE = "Fairy Land";
	public static final String FAIRY_LAND_ID = "fairy_land";
	
	public static final String LUCKY_HAUNTER_TITLE = "Lucky Haunter";
	public static final String LUCKY_HAUNTER_ID = "lucky_haunter";


	public static final String FRUIT_COCKTAIL_TITLE = "Fruit Cocktail";
	public static final String FRUIT_COCKTAIL_ID = "fruit_cocktail";
	
	public static final String KEKS_TITLE = "Keks";
	public static final String KEKS_ID = "keks";
	
	public static final String GARAGE_TITLE = "Garage";
	public static final String GARAGE_ID = "garage";
	
	public static final String TEST_1_TITLE = "Test 1";
	public static final String TEST_1_ID = "test1";
	
	public static final String TEST_2_TITLE = "Test 2";
	public static final String TEST_2_ID = "test2";
	
	/**
	 * Seven entries; KEKS comes before FRUIT_COCKTAIL here, so the array order, not the order of
	 * the constants, sets each index. The TEST constants are not in the list.
	 */
	public static final AppData[] appList = new AppData[]{ 
		new AppData(CRAZY_MONKEY_TITLE, CRAZY_MONKEY_ID, 1, true),
		new AppData(RESIDENT_TITLE, RESIDENT_ID, 2, true),
		new AppData(FAIRY_LAND_TITLE, FAIRY_LAND_ID, 4, true),
		new AppData(LUCKY_HAUNTER_TITLE, LUCKY_HAUNTER_ID, 6, true),
		new AppData(KEKS_TITLE, KEKS_ID, 8, true),
		new AppData(FRUIT_COCKTAIL_TITLE, FRUIT_COCKTAIL_ID, 10, true),
		new AppData(GARAGE_TITLE, GARAGE_ID, 12, true),
	};
	
	/**
	 * The index is the array position: GetApp(0) gives the first entry, while GetApp(7) or any
	 * negative index gives null.
	 */
	public static AppData GetApp(int index) {
		if ((index >= 0) && (index < appList.length)) {
			return appList[index];
		} else return null;
	}
}
