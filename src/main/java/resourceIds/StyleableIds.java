/*
 * Holds int arrays of ids, each paired with int constants that give positions inside that one
 * array; attrs7f03003eOf29_13 equals 13 and selects the fourteenth entry of attrs7f03003eOf29. In
 * every array the ids run in ascending order, and a constant is tied to its position, so inserting
 * an id before the end shifts every later position. Many ids recur in several arrays at different
 * positions, so a constant fits only the array its prefix names. Not every position has a
 * constant.
 */
package resourceIds;

// Attribute arrays are named by the hex id of their first attribute and their length;
// each index field is named by its array and the position it points to.
public final class StyleableIds {
    /**
     * Twenty-nine ids, with constants for 18 positions. Positions 3 to 8 hold six consecutive ids,
     * and only 3 and 7 get constants here, while attrs010100afOf30 gives all six constants at
     * positions 5 to 10.
     */
    public static final int[] attrs7f03003eOf29 = {2130903102, 2130903109, 2130903110, 2130903253, 2130903254,
            2130903255, 2130903256, 2130903257, 2130903258, 2130903296, 2130903317, 2130903318, 2130903342,
            2130903428, 2130903435, 2130903441, 2130903442, 2130903445, 2130903456, 2130903475, 2130903587,
            2130903670, 2130903722, 2130903729, 2130903730, 2130903808, 2130903811, 2130903902, 2130903912};
    public static final int attrs7f03003eOf29_0 = 0;
    public static final int attrs7f03003eOf29_1 = 1;
    public static final int attrs7f03003eOf29_2 = 2;
    public static final int attrs7f03003eOf29_3 = 3;
    /**
     * Position 7 holds 2130903257, the same id that attrs010100afOf30_9 reaches, so one shared id
     * has two different constants.
     */
    public static final int attrs7f03003eOf29_7 = 7;
    public static final int attrs7f03003eOf29_9 = 9;
    public static final int attrs7f03003eOf29_10 = 10;
    public static final int attrs7f03003eOf29_12 = 12;
    public static final int attrs7f03003eOf29_13 = 13;
    public static final int attrs7f03003eOf29_14 = 14;
    public static final int attrs7f03003eOf29_15 = 15;
    public static final int attrs7f03003eOf29_17 = 17;
    public static final int attrs7f03003eOf29_20 = 20;
    /**
     * Position 22 holds 2130903722, which attrs010100afOf30 keeps at 17 and attrs010100b2Of5 keeps
     * at 4.
     */
    public static final int attrs7f03003eOf29_22 = 22;
    public static final int attrs7f03003eOf29_25 = 25;
    public static final int attrs7f03003eOf29_26 = 26;
    public static final int attrs7f03003eOf29_27 = 27;
    public static final int attrs7f03003eOf29_28 = 28;

    /**
     * A one-entry array whose id also begins attrs010100b3Of4; only the Of1 and Of4 suffixes tell
     * the two names apart.
     */
    public static final int[] attrs010100b3Of1 = {16842931};
    public static final int attrs010100b3Of1_0 = 0;

    /**
     * A one-entry array whose only constant is 0.
     */
    public static final int[] attrs0101013fOf1 = {16843071};
    public static final int attrs0101013fOf1_0 = 0;

    /**
     * Six ids sharing their first entry with attrs7f03003eOf29. All but the id at position 2 also
     * appear there, and the first two sit at the same positions in both arrays. The rest do not:
     * attrs7f03003eOf6_3 selects 2130903428 here, while that id is at 13 in the larger array.
     * Position 1 has no constant.
     */
    public static final int[] attrs7f03003eOf6 = {2130903102, 2130903109, 2130903215, 2130903428, 2130903811,
            2130903912};
    public static final int attrs7f03003eOf6_0 = 0;
    public static final int attrs7f03003eOf6_2 = 2;
    public static final int attrs7f03003eOf6_3 = 3;
    public static final int attrs7f03003eOf6_4 = 4;
    public static final int attrs7f03003eOf6_5 = 5;

    /**
     * Eight ids, each with a constant. Its first id is the second entry of attrs010100d0Of3, so
     * attrs010100f2Of8_0 and attrs010100d0Of3_1 name the same id.
     */
    public static final int[] attrs010100f2Of8 = {16842994, 2130903156, 2130903157, 2130903576, 2130903577,
            2130903665, 2130903771, 2130903773};
    public static final int attrs010100f2Of8_0 = 0;
    public static final int attrs010100f2Of8_1 = 1;
    public static final int attrs010100f2Of8_2 = 2;
    public static final int attrs010100f2Of8_3 = 3;
    public static final int attrs010100f2Of8_4 = 4;
    public static final int attrs010100f2Of8_5 = 5;
    public static final int attrs010100f2Of8_6 = 6;
    public static final int attrs010100f2Of8_7 = 7;

    /**
     * Four ids; constants cover positions 1 to 3, and the first entry has none.
     */
    public static final int[] attrs01010119Of4 = {16843033, 2130903786, 2130903900, 2130903901};
    public static final int attrs01010119Of4_1 = 1;
    public static final int attrs01010119Of4_2 = 2;
    public static final int attrs01010119Of4_3 = 3;

    /**
     * Four ids, each with a constant equal to its position; the last three are consecutive
     * numbers.
     */
    public static final int[] attrs01010142Of4 = {16843074, 2130903896, 2130903897, 2130903898};
    public static final int attrs01010142Of4_0 = 0;
    public static final int attrs01010142Of4_1 = 1;
    public static final int attrs01010142Of4_2 = 2;
    public static final int attrs01010142Of4_3 = 3;

    /**
     * Seven ids, all indexed. It shares its first id with attrs01010034Of21, where position 0 has
     * no constant.
     */
    public static final int[] attrs01010034Of7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    public static final int attrs01010034Of7_0 = 0;
    public static final int attrs01010034Of7_1 = 1;
    public static final int attrs01010034Of7_2 = 2;
    public static final int attrs01010034Of7_3 = 3;
    public static final int attrs01010034Of7_4 = 4;
    public static final int attrs01010034Of7_5 = 5;
    public static final int attrs01010034Of7_6 = 6;

    /**
     * Twenty-one ids with constants for 16 positions. Of the five positions without constants, 15,
     * 16, 19 and 20 hold the four ids that end attrs01010095Of16, where they are indexed at 12 to
     * 15.
     */
    public static final int[] attrs01010034Of21 = {16842804, 2130903096, 2130903097, 2130903098, 2130903099,
            2130903100, 2130903326, 2130903327, 2130903328, 2130903329, 2130903331, 2130903332, 2130903333,
            2130903334, 2130903387, 2130903409, 2130903417, 2130903497, 2130903569, 2130903852, 2130903880};
    public static final int attrs01010034Of21_1 = 1;
    public static final int attrs01010034Of21_2 = 2;
    public static final int attrs01010034Of21_3 = 3;
    public static final int attrs01010034Of21_4 = 4;
    public static final int attrs01010034Of21_5 = 5;
    public static final int attrs01010034Of21_6 = 6;
    public static final int attrs01010034Of21_7 = 7;
    public static final int attrs01010034Of21_8 = 8;
    public static final int attrs01010034Of21_9 = 9;
    public static final int attrs01010034Of21_10 = 10;
    public static final int attrs01010034Of21_11 = 11;
    public static final int attrs01010034Of21_12 = 12;
    public static final int attrs01010034Of21_13 = 13;
    public static final int attrs01010034Of21_14 = 14;
    /**
     * Constants jump from 14 to 17 here, so positions 15 and 16 have no name in this class.
     */
    public static final int attrs01010034Of21_17 = 17;
    public static final int attrs01010034Of21_18 = 18;

    /**
     * The largest array, 125 ids, with constants for only 14 positions: 0, 1, 84 and the last
     * eleven, 114 to 124. Its second id is also the first entry of attrs010100aeOf9.
     */
    public static final int[] attrs01010057Of125 = {16842839, 16842926, 2130903041, 2130903042, 2130903043,
            2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051,
            2130903052, 2130903053, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060,
            2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068,
            2130903069, 2130903070, 2130903071, 2130903075, 2130903076, 2130903077, 2130903078, 2130903079,
            2130903095, 2130903132, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903158,
            2130903159, 2130903171, 2130903180, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227,
            2130903228, 2130903229, 2130903236, 2130903237, 2130903243, 2130903268, 2130903314, 2130903315,
            2130903316, 2130903319, 2130903321, 2130903336, 2130903337, 2130903339, 2130903340, 2130903341,
            2130903441, 2130903454, 2130903572, 2130903573, 2130903574, 2130903575, 2130903578, 2130903579,
            2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903692,
            2130903693, 2130903694, 2130903721, 2130903723, 2130903733, 2130903735, 2130903736, 2130903737,
            2130903753, 2130903754, 2130903755, 2130903756, 2130903783, 2130903784, 2130903819, 2130903863,
            2130903865, 2130903866, 2130903867, 2130903869, 2130903870, 2130903871, 2130903872, 2130903875,
            2130903876, 2130903914, 2130903915, 2130903916, 2130903917, 2130903946, 2130903956, 2130903957,
            2130903958, 2130903959, 2130903960, 2130903961, 2130903962, 2130903963, 2130903964, 2130903965};
    public static final int attrs01010057Of125_0 = 0;
    public static final int attrs01010057Of125_1 = 1;
    /**
     * Position 84 is the only one between 2 and 113 with a constant; it selects 2130903692, and
     * 2130903693 and 2130903694 follow at 85 and 86.
     */
    public static final int attrs01010057Of125_84 = 84;
    public static final int attrs01010057Of125_114 = 114;
    /**
     * Positions 115 to 124 hold ten consecutive ids, 2130903956 through 2130903965.
     */
    public static final int attrs01010057Of125_115 = 115;
    public static final int attrs01010057Of125_116 = 116;
    public static final int attrs01010057Of125_117 = 117;
    public static final int attrs01010057Of125_118 = 118;
    public static final int attrs01010057Of125_119 = 119;
    public static final int attrs01010057Of125_120 = 120;
    public static final int attrs01010057Of125_121 = 121;
    public static final int attrs01010057Of125_122 = 122;
    public static final int attrs01010057Of125_123 = 123;
    public static final int attrs01010057Of125_124 = 124;

    /**
     * A one-entry array with its single position constant.
     */
    public static final int[] attrs7f030028Of1 = {2130903080};
    public static final int attrs7f030028Of1_0 = 0;

    /**
     * Four ids, all indexed; the last two are consecutive.
     */
    public static final int[] attrs01010107Of4 = {16843015, 2130903154, 2130903160, 2130903161};
    public static final int attrs01010107Of4_0 = 0;
    public static final int attrs01010107Of4_1 = 1;
    public static final int attrs01010107Of4_2 = 2;
    public static final int attrs01010107Of4_3 = 3;

    /**
     * Nine ids, all indexed. It shares its first id with attrs010100afOf30, and the id at its
     * position 5 is the one attrs7f03003eOf29 holds at 11.
     */
    public static final int[] attrs010100afOf9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903318,
            2130903320, 2130903643, 2130903767};
    public static final int attrs010100afOf9_0 = 0;
    public static final int attrs010100afOf9_1 = 1;
    public static final int attrs010100afOf9_2 = 2;
    public static final int attrs010100afOf9_3 = 3;
    public static final int attrs010100afOf9_4 = 4;
    public static final int attrs010100afOf9_5 = 5;
    public static final int attrs010100afOf9_6 = 6;
    public static final int attrs010100afOf9_7 = 7;
    public static final int attrs010100afOf9_8 = 8;

    /**
     * Four ids with constants only at positions 0 and 3. Its first id is the sole entry of
     * attrs010100b3Of1, and both arrays put it at 0, so the two _0 constants select the same id.
     */
    public static final int[] attrs010100b3Of4 = {16842931, 16842996, 16842997, 16843137};
    public static final int attrs010100b3Of4_0 = 0;
    public static final int attrs010100b3Of4_3 = 3;

    /**
     * Two consecutive ids, both indexed.
     */
    public static final int[] attrs010102acOf2 = {16843436, 16843437};
    public static final int attrs010102acOf2_0 = 0;
    public static final int attrs010102acOf2_1 = 1;

    /**
     * Six ids, all indexed. The first five also occur in attrs01010002Of23, at positions 1, 2, 4,
     * 5 and 6. The sixth does not, since that array goes from 16843231 straight to 16843233.
     */
    public static final int[] attrs0101000eOf6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int attrs0101000eOf6_0 = 0;
    public static final int attrs0101000eOf6_1 = 1;
    public static final int attrs0101000eOf6_2 = 2;
    public static final int attrs0101000eOf6_3 = 3;
    public static final int attrs0101000eOf6_4 = 4;
    public static final int attrs0101000eOf6_5 = 5;

    /**
     * Twenty-three ids, with a constant for every position from 0 to 22. Shared ids land elsewhere
     * than in attrs0101000eOf6: 16843156 sits at 4 here but at 2 there.
     */
    public static final int[] attrs01010002Of23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903054, 2130903072,
            2130903074, 2130903084, 2130903252, 2130903451, 2130903452, 2130903676, 2130903765, 2130903919};
    public static final int attrs01010002Of23_0 = 0;
    public static final int attrs01010002Of23_1 = 1;
    public static final int attrs01010002Of23_2 = 2;
    public static final int attrs01010002Of23_3 = 3;
    public static final int attrs01010002Of23_4 = 4;
    public static final int attrs01010002Of23_5 = 5;
    public static final int attrs01010002Of23_6 = 6;
    public static final int attrs01010002Of23_7 = 7;
    public static final int attrs01010002Of23_8 = 8;
    public static final int attrs01010002Of23_9 = 9;
    public static final int attrs01010002Of23_10 = 10;
    public static final int attrs01010002Of23_11 = 11;
    public static final int attrs01010002Of23_12 = 12;
    public static final int attrs01010002Of23_13 = 13;
    public static final int attrs01010002Of23_14 = 14;
    public static final int attrs01010002Of23_15 = 15;
    public static final int attrs01010002Of23_16 = 16;
    public static final int attrs01010002Of23_17 = 17;
    public static final int attrs01010002Of23_18 = 18;
    public static final int attrs01010002Of23_19 = 19;
    public static final int attrs01010002Of23_20 = 20;
    public static final int attrs01010002Of23_21 = 21;
    public static final int attrs01010002Of23_22 = 22;

    /**
     * Nine ids with constants at 1, 5, 7 and 8. Positions 1 to 6 hold six consecutive ids, and
     * only the first and fifth of these get constants.
     */
    public static final int[] attrs010100aeOf9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130903727, 2130903806};
    public static final int attrs010100aeOf9_1 = 1;
    public static final int attrs010100aeOf9_5 = 5;
    public static final int attrs010100aeOf9_7 = 7;
    public static final int attrs010100aeOf9_8 = 8;

    /**
     * Three ids with constants at 0 and 2. Its first id is the second entry of attrs010100b2Of5,
     * so attrs01010176Of3_0 and attrs010100b2Of5_1 name the same id.
     */
    public static final int[] attrs01010176Of3 = {16843126, 16843465, 2130903683};
    public static final int attrs01010176Of3_0 = 0;
    public static final int attrs01010176Of3_2 = 2;

    /**
     * Two ids, both indexed.
     */
    public static final int[] attrs7f030285Of2 = {2130903685, 2130903691};
    public static final int attrs7f030285Of2_0 = 0;
    public static final int attrs7f030285Of2_1 = 1;

    /**
     * Seventeen ids, each with a constant from 0 to 16. Its first id is the second entry of
     * attrs01010000Of5, where that position has no constant.
     */
    public static final int[] attrs010100daOf17 = {16842970, 16843039, 16843296, 16843364, 2130903208, 2130903244,
            2130903307, 2130903423, 2130903453, 2130903499, 2130903731, 2130903732, 2130903751, 2130903752,
            2130903807, 2130903815, 2130903948};
    public static final int attrs010100daOf17_0 = 0;
    public static final int attrs010100daOf17_1 = 1;
    public static final int attrs010100daOf17_2 = 2;
    public static final int attrs010100daOf17_3 = 3;
    public static final int attrs010100daOf17_4 = 4;
    public static final int attrs010100daOf17_5 = 5;
    public static final int attrs010100daOf17_6 = 6;
    public static final int attrs010100daOf17_7 = 7;
    public static final int attrs010100daOf17_8 = 8;
    public static final int attrs010100daOf17_9 = 9;
    public static final int attrs010100daOf17_10 = 10;
    public static final int attrs010100daOf17_11 = 11;
    public static final int attrs010100daOf17_12 = 12;
    public static final int attrs010100daOf17_13 = 13;
    public static final int attrs010100daOf17_14 = 14;
    public static final int attrs010100daOf17_15 = 15;
    public static final int attrs010100daOf17_16 = 16;

    /**
     * Five ids, all indexed; the last is an id that two other arrays in this class also hold.
     */
    public static final int[] attrs010100b2Of5 = {16842930, 16843126, 16843131, 16843362, 2130903722};
    public static final int attrs010100b2Of5_0 = 0;
    public static final int attrs010100b2Of5_1 = 1;
    public static final int attrs010100b2Of5_2 = 2;
    public static final int attrs010100b2Of5_3 = 3;
    public static final int attrs010100b2Of5_4 = 4;

    /**
     * Fourteen ids, every position indexed. The id at position 2 is the first entry of
     * attrs01010142Of4, where its constant is 0.
     */
    public static final int[] attrs01010124Of14 = {16843044, 16843045, 16843074, 2130903770, 2130903785,
            2130903817, 2130903818, 2130903820, 2130903890, 2130903891, 2130903892, 2130903923, 2130903930,
            2130903931};
    public static final int attrs01010124Of14_0 = 0;
    public static final int attrs01010124Of14_1 = 1;
    public static final int attrs01010124Of14_2 = 2;
    public static final int attrs01010124Of14_3 = 3;
    public static final int attrs01010124Of14_4 = 4;
    public static final int attrs01010124Of14_5 = 5;
    public static final int attrs01010124Of14_6 = 6;
    public static final int attrs01010124Of14_7 = 7;
    public static final int attrs01010124Of14_8 = 8;
    public static final int attrs01010124Of14_9 = 9;
    public static final int attrs01010124Of14_10 = 10;
    public static final int attrs01010124Of14_11 = 11;
    public static final int attrs01010124Of14_12 = 12;
    public static final int attrs01010124Of14_13 = 13;

    /**
     * Sixteen ids with constants for 0 to 5 and 10 to 15; the four consecutive ids at 6 to 9 have
     * none. The last four are shared with attrs01010034Of21.
     */
    public static final int[] attrs01010095Of16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903409, 2130903417, 2130903852,
            2130903880};
    public static final int attrs01010095Of16_0 = 0;
    public static final int attrs01010095Of16_1 = 1;
    public static final int attrs01010095Of16_2 = 2;
    public static final int attrs01010095Of16_3 = 3;
    public static final int attrs01010095Of16_4 = 4;
    public static final int attrs01010095Of16_5 = 5;
    public static final int attrs01010095Of16_10 = 10;
    public static final int attrs01010095Of16_11 = 11;
    public static final int attrs01010095Of16_12 = 12;
    public static final int attrs01010095Of16_13 = 13;
    public static final int attrs01010095Of16_14 = 14;
    public static final int attrs01010095Of16_15 = 15;

    /**
     * Thirty ids with constants for every position except 1. It shares its first id with
     * attrs010100afOf9, both at position 0, so attrs010100afOf9_0 and attrs010100afOf30_0 name the
     * same id.
     */
    public static final int[] attrs010100afOf30 = {16842927, 16843072, 2130903155, 2130903216, 2130903217,
            2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258, 2130903587, 2130903588,
            2130903619, 2130903644, 2130903667, 2130903668, 2130903722, 2130903808, 2130903809, 2130903810,
            2130903902, 2130903904, 2130903905, 2130903906, 2130903907, 2130903908, 2130903909, 2130903910,
            2130903911};
    public static final int attrs010100afOf30_0 = 0;
    public static final int attrs010100afOf30_2 = 2;
    public static final int attrs010100afOf30_3 = 3;
    public static final int attrs010100afOf30_4 = 4;
    public static final int attrs010100afOf30_5 = 5;
    public static final int attrs010100afOf30_6 = 6;
    public static final int attrs010100afOf30_7 = 7;
    public static final int attrs010100afOf30_8 = 8;
    public static final int attrs010100afOf30_9 = 9;
    public static final int attrs010100afOf30_10 = 10;
    public static final int attrs010100afOf30_11 = 11;
    public static final int attrs010100afOf30_12 = 12;
    public static final int attrs010100afOf30_13 = 13;
    public static final int attrs010100afOf30_14 = 14;
    public static final int attrs010100afOf30_15 = 15;
    public static final int attrs010100afOf30_16 = 16;
    public static final int attrs010100afOf30_17 = 17;
    public static final int attrs010100afOf30_18 = 18;
    public static final int attrs010100afOf30_19 = 19;
    public static final int attrs010100afOf30_20 = 20;
    public static final int attrs010100afOf30_21 = 21;
    public static final int attrs010100afOf30_22 = 22;
    public static final int attrs010100afOf30_23 = 23;
    public static final int attrs010100afOf30_24 = 24;
    public static final int attrs010100afOf30_25 = 25;
    public static final int attrs010100afOf30_26 = 26;
    public static final int attrs010100afOf30_27 = 27;
    public static final int attrs010100afOf30_28 = 28;
    public static final int attrs010100afOf30_29 = 29;

    /**
     * Five ids with constants only at 0 and 4.
     */
    public static final int[] attrs01010000Of5 = {16842752, 16842970, 2130903687, 2130903690, 2130903882};
    public static final int attrs01010000Of5_0 = 0;
    public static final int attrs01010000Of5_4 = 4;

    /**
     * Three ids, all indexed; the last two are consecutive.
     */
    public static final int[] attrs010100d4Of3 = {16842964, 2130903111, 2130903112};
    public static final int attrs010100d4Of3_0 = 0;
    public static final int attrs010100d4Of3_1 = 1;
    public static final int attrs010100d4Of3_2 = 2;

    /**
     * Three ids, all indexed. Its first id sits at position 1 of attrs0101000eOf6 and at position
     * 2 of attrs01010002Of23, and its second id begins attrs010100f2Of8.
     */
    public static final int[] attrs010100d0Of3 = {16842960, 16842994, 16842995};
    public static final int attrs010100d0Of3_0 = 0;
    public static final int attrs010100d0Of3_1 = 1;
    public static final int attrs010100d0Of3_2 = 2;
}
