/*
 * Defines constant tables of int ids as public static final arrays on one final class, with no
 * methods and no logic of its own. Any code that names a field reads the same shared array, so
 * data moves only outward through these references. Every array with more than one entry lists its
 * values in strictly ascending order with no repeats, and the smaller values, all in the 1684xxxx
 * range, come before the 2130xxxxxx ones. Many arrays share entries or whole runs, so one id can
 * sit at different positions in different arrays. Four arrays are empty.
 */
package app.attrs;

/**
 * A final class holding only static fields, so it cannot be subclassed and exists just to
 * namespace the arrays. Each initializer runs once, when the class is first initialized, and
 * builds one array object per field. The final modifier fixes only the field's reference, not the
 * contents: any code can overwrite an element, and every reader of that field then sees the
 * change.
 */
public final class AttrIds {
    /**
     * Six ids. The last four, 2130969401, 2130969405, 2130969454 and 2130969458, also form the
     * tail of attrIds093. Its first entry, 2130969224, also appears in attrIds027. The value
     * 2130969401 alone makes up attrIds102.
     */
    public static final int[] attrIds001 = new int[] {
        2130969224,
        2130969228,
        2130969401,
        2130969405,
        2130969454,
        2130969458
    };
    /**
     * Twenty-nine ids, the longest array in this opening group. It contains the run 2130968881 to
     * 2130968886, which attrIds194 repeats in the same order. Five of its values, 2130968656,
     * 2130968663, 2130969182, 2130969757 and 2130969872, also appear in attrIds006, so an edit to
     * one array does not carry over to the other.
     */
    public static final int[] attrIds002 = new int[] {
        2130968656,
        2130968663,
        2130968664,
        2130968881,
        2130968882,
        2130968883,
        2130968884,
        2130968885,
        2130968886,
        2130968925,
        2130968966,
        2130968967,
        2130968997,
        2130969182,
        2130969189,
        2130969198,
        2130969199,
        2130969203,
        2130969223,
        2130969248,
        2130969365,
        2130969493,
        2130969589,
        2130969608,
        2130969609,
        2130969754,
        2130969757,
        2130969862,
        2130969872
    };
    /**
     * A single id, 16842931. The same value opens attrIds053 and attrIds098, where it sits at
     * index 0 as well.
     */
    public static final int[] attrIds003 = new int[] {
        16842931
    };
    /**
     * A single id, 16843071. The same value opens attrIds033 and attrIds122, each of which follows
     * it with 16843072.
     */
    public static final int[] attrIds004 = new int[] {
        16843071
    };
    /**
     * Empty, so its length is 0. A loop over it runs no iterations, and reading index 0 throws
     * ArrayIndexOutOfBoundsException. attrIds087, attrIds088 and attrIds089 are also empty, but
     * each is its own object, so == between any two of them is false.
     */
    public static final int[] attrIds005 = new int[] {
    };
    /**
     * Six ids. All of them except 2130968841 also occur in attrIds002, and they keep the same
     * relative order there.
     */
    public static final int[] attrIds006 = new int[] {
        2130968656,
        2130968663,
        2130968841,
        2130969182,
        2130969757,
        2130969872
    };
    public static final int[] attrIds007 = new int[] {
        2130969024,
        2130969232
    };
    /**
     * Two adjacent ids, 2130968617 and 2130968619, with 2130968618 between them left out.
     */
    public static final int[] attrIds008 = new int[] {
        2130968617,
        2130968619
    };
    /**
     * Five ids. The leading 16842755 is also the only entry of attrIds057 and attrIds077, and it
     * opens attrIds075, attrIds076 and attrIds135. The value 2130968579 reappears second in
     * attrIds136.
     */
    public static final int[] attrIds009 = new int[] {
        16842755,
        2130968579,
        2130968928,
        2130968929,
        2130969802
    };
    public static final int[] attrIds010 = new int[] {
        2130968634
    };
    public static final int[] attrIds011 = new int[] {
        2130969057
    };
    /**
     * Eight ids: one below 16843000, followed by seven in the 2130xxxxxx range.
     */
    public static final int[] attrIds012 = new int[] {
        16842994,
        2130968725,
        2130968726,
        2130969354,
        2130969355,
        2130969488,
        2130969699,
        2130969712
    };
    /**
     * Six ids, matching attrIds178 element for element. The two are still separate array objects,
     * so == between them is false while java.util.Arrays.equals returns true. A write to one
     * leaves the other unchanged.
     */
    public static final int[] attrIds013 = new int[] {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };
    /**
     * Two ids. The second, 16843161, is also the only entry of attrIds179 and the first entry of
     * attrIds015.
     */
    public static final int[] attrIds014 = new int[] {
        16842960,
        16843161
    };
    public static final int[] attrIds015 = new int[] {
        16843161,
        16843849,
        16843850,
        16843851
    };
    /**
     * Eight ids, starting with 16842964, which also opens attrIds108, attrIds141 and attrIds200.
     */
    public static final int[] attrIds016 = new int[] {
        16842964,
        16843919,
        16844096,
        2130968997,
        2130969025,
        2130969344,
        2130969345,
        2130969748
    };
    /**
     * Four ids from 2130969742 to 2130969746, with 2130969744 skipped. That makes index 2 hold
     * 2130969745, not the next id in numeric sequence.
     */
    public static final int[] attrIds017 = new int[] {
        2130969742,
        2130969743,
        2130969745,
        2130969746
    };
    public static final int[] attrIds018 = new int[] {
        2130969338,
        2130969339
    };
    /**
     * Four ids. 16843033 also begins attrIds040 and attrIds132.
     */
    public static final int[] attrIds019 = new int[] {
        16843033,
        2130969732,
        2130969860,
        2130969861
    };
    /**
     * Four ids. 16843074 also appears in attrIds183, as its third entry.
     */
    public static final int[] attrIds020 = new int[] {
        16843074,
        2130969855,
        2130969856,
        2130969857
    };
    public static final int[] attrIds021 = new int[] {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };
    /**
     * Twenty-one ids. The last four, 2130969103, 2130969112, 2130969807 and 2130969835, also close
     * attrIds189 in the same order. Its first value, 16842804, also opens attrIds021, attrIds038,
     * attrIds118, attrIds193 and attrIds195.
     */
    public static final int[] attrIds022 = new int[] {
        16842804,
        2130968649,
        2130968650,
        2130968651,
        2130968652,
        2130968653,
        2130968978,
        2130968979,
        2130968980,
        2130968981,
        2130968983,
        2130968984,
        2130968985,
        2130968986,
        2130969077,
        2130969103,
        2130969112,
        2130969273,
        2130969347,
        2130969807,
        2130969835
    };
    /**
     * One hundred twenty-seven ids, more than any other array in this class. Two values from the
     * 1684xxxx range come first, followed by long runs such as 2130969350 to 2130969364, which
     * skips only 2130969354 and 2130969355.
     */
    public static final int[] attrIds023 = new int[] {
        16842839,
        16842926,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968591,
        2130968592,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968611,
        2130968612,
        2130968618,
        2130968623,
        2130968624,
        2130968625,
        2130968626,
        2130968648,
        2130968689,
        2130968718,
        2130968719,
        2130968720,
        2130968721,
        2130968722,
        2130968728,
        2130968729,
        2130968791,
        2130968800,
        2130968850,
        2130968851,
        2130968852,
        2130968853,
        2130968854,
        2130968855,
        2130968856,
        2130968863,
        2130968864,
        2130968871,
        2130968896,
        2130968957,
        2130968962,
        2130968963,
        2130968968,
        2130968970,
        2130968989,
        2130968990,
        2130968993,
        2130968994,
        2130968996,
        2130969198,
        2130969215,
        2130969350,
        2130969351,
        2130969352,
        2130969353,
        2130969356,
        2130969357,
        2130969358,
        2130969359,
        2130969360,
        2130969361,
        2130969362,
        2130969363,
        2130969364,
        2130969533,
        2130969534,
        2130969535,
        2130969588,
        2130969590,
        2130969614,
        2130969616,
        2130969617,
        2130969618,
        2130969669,
        2130969675,
        2130969677,
        2130969678,
        2130969725,
        2130969726,
        2130969770,
        2130969818,
        2130969820,
        2130969821,
        2130969822,
        2130969824,
        2130969825,
        2130969826,
        2130969827,
        2130969830,
        2130969831,
        2130969874,
        2130969875,
        2130969876,
        2130969877,
        2130969915,
        2130969925,
        2130969926,
        2130969927,
        2130969928,
        2130969929,
        2130969930,
        2130969931,
        2130969932,
        2130969933,
        2130969934
    };
    /**
     * A single id, 2130969635. The same value also appears inside attrIds147 and attrIds182.
     */
    public static final int[] attrIds024 = new int[] {
        2130969635
    };
    /**
     * Two ids. The second, 2130969677, also appears inside attrIds023.
     */
    public static final int[] attrIds025 = new int[] {
        16843534,
        2130969677
    };
    public static final int[] attrIds026 = new int[] {
        2130968657,
        2130968667,
        2130968669,
        2130969201,
        2130969400,
        2130969500,
        2130969914
    };
    /**
     * Nine ids. 2130969224 also opens attrIds001. Here it sits at index 2, so the same id is found
     * at different positions in different arrays.
     */
    public static final int[] attrIds027 = new int[] {
        16843065,
        2130969187,
        2130969224,
        2130969455,
        2130969690,
        2130969692,
        2130969885,
        2130969888,
        2130969890
    };
    /**
     * Eleven ids. The last three, 2130969527, 2130969529 and 2130969530, make up the whole of
     * attrIds084. The first two, 2130968665 and 2130968997, also open attrIds029.
     */
    public static final int[] attrIds028 = new int[] {
        2130968665,
        2130968997,
        2130969038,
        2130969039,
        2130969040,
        2130969041,
        2130969042,
        2130969190,
        2130969527,
        2130969529,
        2130969530
    };
    /**
     * Twelve ids. It ends with 2130969449, a value that also appears in attrIds141 and attrIds194.
     */
    public static final int[] attrIds029 = new int[] {
        2130968665,
        2130968997,
        2130969240,
        2130969243,
        2130969245,
        2130969246,
        2130969249,
        2130969261,
        2130969262,
        2130969263,
        2130969272,
        2130969449
    };
    /**
     * Thirteen ids. It ends with 2130969683 and 2130969686, the pair that forms all of attrIds116.
     */
    public static final int[] attrIds030 = new int[] {
        16843840,
        2130968665,
        2130968679,
        2130968680,
        2130968681,
        2130968682,
        2130968683,
        2130968685,
        2130968686,
        2130968687,
        2130969120,
        2130969683,
        2130969686
    };
    public static final int[] attrIds031 = new int[] {
        2130968630
    };
    public static final int[] attrIds032 = new int[] {
        2130969613,
        2130969688
    };
    /**
     * Thirteen ids. The tail 2130968887, 888, 890, 891 and 893 is also found in attrIds167, which
     * additionally has 889 and 892. That gives the same id different indices in the two arrays.
     */
    public static final int[] attrIds033 = new int[] {
        16843071,
        16843072,
        2130968734,
        2130968735,
        2130968736,
        2130968739,
        2130968740,
        2130968742,
        2130968887,
        2130968888,
        2130968890,
        2130968891,
        2130968893
    };
    /**
     * Twenty-seven ids, all between 2130968744 and 2130968786. Several of them, such as 2130968754
     * and 2130968757, also appear in attrIds036.
     */
    public static final int[] attrIds034 = new int[] {
        2130968744,
        2130968745,
        2130968746,
        2130968747,
        2130968748,
        2130968749,
        2130968750,
        2130968754,
        2130968757,
        2130968758,
        2130968759,
        2130968760,
        2130968764,
        2130968769,
        2130968772,
        2130968773,
        2130968774,
        2130968776,
        2130968777,
        2130968778,
        2130968779,
        2130968780,
        2130968781,
        2130968782,
        2130968784,
        2130968785,
        2130968786
    };
    public static final int[] attrIds035 = new int[] {
        2130968752,
        2130968753,
        2130968755,
        2130968756,
        2130968763,
        2130968788
    };
    /**
     * Twenty ids in the same 21309687xx band as attrIds034 and attrIds035. The three arrays
     * overlap without any one containing another.
     */
    public static final int[] attrIds036 = new int[] {
        2130968751,
        2130968754,
        2130968757,
        2130968758,
        2130968764,
        2130968766,
        2130968767,
        2130968768,
        2130968770,
        2130968772,
        2130968773,
        2130968774,
        2130968775,
        2130968776,
        2130968783,
        2130968784,
        2130968785,
        2130968786,
        2130968787,
        2130968788
    };
    /**
     * Six ids. attrIds185 and attrIds186 hold all six plus 16843627, 16843628, 2130969772 and
     * 2130969773, so the shared values sit at shifted indices there.
     */
    public static final int[] attrIds037 = new int[] {
        16843247,
        16843248,
        16843249,
        2130968965,
        2130969763,
        2130969764
    };
    /**
     * Forty-two ids: seven from the 1684xxxx range, then thirty-five larger ones. The closing
     * values include the pair 2130969683 and 2130969686.
     */
    public static final int[] attrIds038 = new int[] {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968794,
        2130968795,
        2130968798,
        2130968799,
        2130968801,
        2130968802,
        2130968803,
        2130968805,
        2130968806,
        2130968807,
        2130968808,
        2130968809,
        2130968810,
        2130968811,
        2130968816,
        2130968817,
        2130968818,
        2130968820,
        2130968834,
        2130968835,
        2130968836,
        2130968837,
        2130968838,
        2130968839,
        2130968840,
        2130969010,
        2130969188,
        2130969204,
        2130969209,
        2130969641,
        2130969683,
        2130969686,
        2130969694,
        2130969832,
        2130969836
    };
    /**
     * Seven ids. Its last entries 2130969681 and 2130969715 also appear in attrIds109, together
     * with 2130968792.
     */
    public static final int[] attrIds039 = new int[] {
        2130968793,
        2130968812,
        2130968813,
        2130968814,
        2130969681,
        2130969713,
        2130969715
    };
    /**
     * Twenty-two ids: ten in the 1684xxxx range, then a run 2130968824 to 2130968827 and a run
     * 2130969067 to 2130969074.
     */
    public static final int[] attrIds040 = new int[] {
        16843033,
        16843062,
        16843063,
        16843065,
        16843069,
        16843105,
        16843106,
        16843107,
        16843108,
        16843173,
        2130968824,
        2130968825,
        2130968826,
        2130968827,
        2130969067,
        2130969068,
        2130969069,
        2130969070,
        2130969071,
        2130969072,
        2130969073,
        2130969074
    };
    public static final int[] attrIds041 = new int[] {
        2130969225,
        2130969227,
        2130969229
    };
    public static final int[] attrIds042 = new int[] {
        2130968830,
        2130968833
    };
    /**
     * Three ids. The middle value, 2130969392, is also the only entry of attrIds157.
     */
    public static final int[] attrIds043 = new int[] {
        2130968831,
        2130969392,
        2130969682
    };
    /**
     * Seventeen ids, including the run 2130969027 to 2130969033.
     */
    public static final int[] attrIds044 = new int[] {
        2130968846,
        2130968847,
        2130968894,
        2130969027,
        2130969028,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969403,
        2130969654,
        2130969656,
        2130969749,
        2130969862,
        2130969863,
        2130969873
    };
    public static final int[] attrIds045 = new int[] {
        2130969282,
        2130969283
    };
    public static final int[] attrIds046 = new int[] {
        16843173,
        16843551,
        2130968631
    };
    public static final int[] attrIds047 = new int[] {
        16843015,
        2130968723,
        2130968730,
        2130968731
    };
    /**
     * One hundred nine ids. attrIds051 holds the same values plus 16843189, 16843190 and
     * 2130968951, minus the final 2130969916. Because of these insertions, most shared ids sit at
     * different indices in the two arrays; for example, 16843551 is at index 13 here and index 15
     * there.
     */
    public static final int[] attrIds048 = new int[] {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968635,
        2130968673,
        2130968674,
        2130968675,
        2130968789,
        2130968877,
        2130968977,
        2130969079,
        2130969080,
        2130969081,
        2130969082,
        2130969083,
        2130969084,
        2130969085,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969090,
        2130969091,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969097,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969298,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969309,
        2130969310,
        2130969311,
        2130969312,
        2130969313,
        2130969314,
        2130969315,
        2130969316,
        2130969317,
        2130969318,
        2130969319,
        2130969320,
        2130969321,
        2130969322,
        2130969323,
        2130969324,
        2130969325,
        2130969327,
        2130969328,
        2130969329,
        2130969330,
        2130969331,
        2130969332,
        2130969333,
        2130969334,
        2130969469,
        2130969470,
        2130969541,
        2130969551,
        2130969894,
        2130969896,
        2130969916
    };
    /**
     * Ninety ids. It shares the long run from 2130969284 to 2130969334 (without 2130969326) with
     * attrIds048, attrIds051 and attrIds093. It ends with 2130969337, which none of those three
     * contain.
     */
    public static final int[] attrIds049 = new int[] {
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843840,
        2130968673,
        2130968674,
        2130968675,
        2130968789,
        2130968874,
        2130968877,
        2130969079,
        2130969080,
        2130969081,
        2130969082,
        2130969083,
        2130969084,
        2130969085,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969090,
        2130969091,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969097,
        2130969276,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969298,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969309,
        2130969310,
        2130969311,
        2130969312,
        2130969313,
        2130969314,
        2130969315,
        2130969316,
        2130969317,
        2130969318,
        2130969319,
        2130969320,
        2130969321,
        2130969322,
        2130969323,
        2130969324,
        2130969325,
        2130969327,
        2130969328,
        2130969329,
        2130969330,
        2130969331,
        2130969332,
        2130969333,
        2130969334,
        2130969337
    };
    public static final int[] attrIds050 = new int[] {
        2130968879,
        2130969556
    };
    /**
     * One hundred eleven ids, that is 109 from attrIds048 plus three inserted and one dropped. Its
     * last entry is 2130969896, so index 110 holds that value. attrIds048 has 2130969916 at its
     * own index 108.
     */
    public static final int[] attrIds051 = new int[] {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968635,
        2130968673,
        2130968674,
        2130968675,
        2130968789,
        2130968877,
        2130968951,
        2130968977,
        2130969079,
        2130969080,
        2130969081,
        2130969082,
        2130969083,
        2130969084,
        2130969085,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969090,
        2130969091,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969097,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969298,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969309,
        2130969310,
        2130969311,
        2130969312,
        2130969313,
        2130969314,
        2130969315,
        2130969316,
        2130969317,
        2130969318,
        2130969319,
        2130969320,
        2130969321,
        2130969322,
        2130969323,
        2130969324,
        2130969325,
        2130969327,
        2130969328,
        2130969329,
        2130969330,
        2130969331,
        2130969332,
        2130969333,
        2130969334,
        2130969469,
        2130969470,
        2130969541,
        2130969551,
        2130969894,
        2130969896
    };
    public static final int[] attrIds052 = new int[] {
        2130969269,
        2130969747
    };
    /**
     * Seven ids, starting with 16842931, the sole entry of attrIds003.
     */
    public static final int[] attrIds053 = new int[] {
        16842931,
        2130969279,
        2130969280,
        2130969281,
        2130969326,
        2130969335,
        2130969336
    };
    /**
     * Nine ids. Apart from the first, they are 2130968919 to 2130968927, with 2130968925 left out.
     */
    public static final int[] attrIds054 = new int[] {
        2130968647,
        2130968919,
        2130968920,
        2130968921,
        2130968922,
        2130968923,
        2130968924,
        2130968926,
        2130968927
    };
    public static final int[] attrIds055 = new int[] {
        2130968761,
        2130968765,
        2130968771
    };
    /**
     * Fourteen ids, every one of which also appears in attrIds146 and attrIds181. Those arrays
     * insert further values between them, so positions differ.
     */
    public static final int[] attrIds056 = new int[] {
        2130968620,
        2130968621,
        2130968671,
        2130968672,
        2130968717,
        2130969580,
        2130969581,
        2130969657,
        2130969658,
        2130969659,
        2130969660,
        2130969661,
        2130969883,
        2130969902
    };
    /**
     * A single id, 16842755, with the same content as attrIds077 but a separate object.
     */
    public static final int[] attrIds057 = new int[] {
        16842755
    };
    /**
     * Twelve ids: a run of six from 16843250 to 16843255, then six larger values.
     */
    public static final int[] attrIds058 = new int[] {
        16843250,
        16843251,
        16843252,
        16843253,
        16843254,
        16843255,
        2130968958,
        2130968959,
        2130968960,
        2130968964,
        2130969495,
        2130969591
    };
    public static final int[] attrIds059 = new int[] {
        2130968644,
        2130968646,
        2130968670,
        2130968849,
        2130968982,
        2130969119,
        2130969724,
        2130969839
    };
    /**
     * A single id, 2130968997. The value also appears in many other arrays, among them attrIds002,
     * attrIds028, attrIds068 and attrIds171.
     */
    public static final int[] attrIds060 = new int[] {
        2130968997
    };
    /**
     * A single id, 2130969465. attrIds062 holds the same single value as a separate object.
     * attrIds063 and attrIds064 also contain it.
     */
    public static final int[] attrIds061 = new int[] {
        2130969465
    };
    public static final int[] attrIds062 = new int[] {
        2130969465
    };
    /**
     * Two ids. 2130969465 is here at index 0 but at index 2 in attrIds064.
     */
    public static final int[] attrIds063 = new int[] {
        2130969465,
        2130969610
    };
    public static final int[] attrIds064 = new int[] {
        2130969124,
        2130969125,
        2130969465
    };
    /**
     * A single id, 2130969908, which is also the last entry of attrIds101.
     */
    public static final int[] attrIds065 = new int[] {
        2130969908
    };
    public static final int[] attrIds066 = new int[] {
        2130968845,
        2130968997,
        2130969034,
        2130969188,
        2130969694,
        2130969709
    };
    /**
     * Two ids. The first, 2130968677, is also the whole of attrIds069.
     */
    public static final int[] attrIds067 = new int[] {
        2130968677,
        2130968678
    };
    /**
     * Twenty-four ids, starting with 16842766, which also opens attrIds123 and attrIds169.
     */
    public static final int[] attrIds068 = new int[] {
        16842766,
        2130968665,
        2130968666,
        2130968688,
        2130968997,
        2130969010,
        2130969043,
        2130969044,
        2130969050,
        2130969051,
        2130969052,
        2130969054,
        2130969058,
        2130969059,
        2130969060,
        2130969188,
        2130969202,
        2130969402,
        2130969606,
        2130969641,
        2130969683,
        2130969686,
        2130969694,
        2130969905
    };
    public static final int[] attrIds069 = new int[] {
        2130968677
    };
    /**
     * Eight ids between 2130969045 and 2130969056. The gaps at 2130969050 to 2130969052 and at
     * 2130969054 hold values that attrIds068 lists.
     */
    public static final int[] attrIds070 = new int[] {
        2130969045,
        2130969046,
        2130969047,
        2130969048,
        2130969049,
        2130969053,
        2130969055,
        2130969056
    };
    public static final int[] attrIds071 = new int[] {
        2130969257,
        2130969348
    };
    /**
     * Seven consecutive ids, 2130969104 through 2130969110, so the value at index i is 2130969104
     * plus i. For example, index 3 holds 2130969107.
     */
    public static final int[] attrIds072 = new int[] {
        2130969104,
        2130969105,
        2130969106,
        2130969107,
        2130969108,
        2130969109,
        2130969110
    };
    /**
     * Ten ids. It opens with five in the 16844xxx range, the highest such values in this class
     * apart from 16844159 and 16844165.
     */
    public static final int[] attrIds073 = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969102,
        2130969111,
        2130969112,
        2130969113,
        2130969901
    };
    public static final int[] attrIds074 = new int[] {
        16843017,
        16843264,
        2130969114
    };
    /**
     * Three ids forming a nested chain with the next two arrays. attrIds076 drops 16842960 from
     * this list, and attrIds077 keeps only 16842755. As a result, 16842961 sits at index 2 here
     * and index 1 in attrIds076.
     */
    public static final int[] attrIds075 = new int[] {
        16842755,
        16842960,
        16842961
    };
    public static final int[] attrIds076 = new int[] {
        16842755,
        16842961
    };
    public static final int[] attrIds077 = new int[] {
        16842755
    };
    public static final int[] attrIds078 = new int[] {
        2130969121,
        2130969238
    };
    public static final int[] attrIds079 = new int[] {
        2130969118,
        2130969367
    };
    /**
     * Twelve ids, all in the 1684xxxx range: eight between 16843165 and 16843275, then the run
     * 16844048 to 16844051.
     */
    public static final int[] attrIds080 = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };
    public static final int[] attrIds081 = new int[] {
        16843173,
        16844052
    };
    public static final int[] attrIds082 = new int[] {
        2130969013
    };
    public static final int[] attrIds083 = new int[] {
        2130968633,
        2130968705,
        2130968895,
        2130968916,
        2130969522,
        2130969642,
        2130969643,
        2130969652,
        2130969918
    };
    /**
     * Three ids, equal element for element to the last three of attrIds028.
     */
    public static final int[] attrIds084 = new int[] {
        2130969527,
        2130969529,
        2130969530
    };
    /**
     * Eighteen ids: 16843551 to 16843560, then 16843770, 16843840, and six larger values.
     * attrIds196 repeats entries 1 through 11 of this list.
     */
    public static final int[] attrIds085 = new int[] {
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968918,
        2130969117,
        2130969469,
        2130969471,
        2130969894,
        2130969896
    };
    /**
     * Twenty ids. The first sixteen match attrIds091. The last four here are 2130969920 to
     * 2130969923, while attrIds091 ends with 2130969919 to 2130969922.
     */
    public static final int[] attrIds086 = new int[] {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968918,
        2130969117,
        2130969469,
        2130969471,
        2130969894,
        2130969896,
        2130969920,
        2130969921,
        2130969922,
        2130969923
    };
    /**
     * Empty, like attrIds005, attrIds088 and attrIds089. Its length is 0 and no index is valid.
     */
    public static final int[] attrIds087 = new int[] {
    };
    public static final int[] attrIds088 = new int[] {
    };
    public static final int[] attrIds089 = new int[] {
    };
    /**
     * Twelve ids, including the run 2130969544 to 2130969547.
     */
    public static final int[] attrIds090 = new int[] {
        2130968918,
        2130968977,
        2130969117,
        2130969267,
        2130969471,
        2130969541,
        2130969544,
        2130969545,
        2130969546,
        2130969547,
        2130969716,
        2130969894
    };
    /**
     * Twenty ids that share their first sixteen with attrIds086. Because 2130969919 comes before
     * 2130969920 here, those two arrays hold different values from index 16 onward.
     */
    public static final int[] attrIds091 = new int[] {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968918,
        2130969117,
        2130969469,
        2130969471,
        2130969894,
        2130969896,
        2130969919,
        2130969920,
        2130969921,
        2130969922
    };
    /**
     * Ten ids, ending with the run 2130969898 to 2130969900.
     */
    public static final int[] attrIds092 = new int[] {
        2130969117,
        2130969471,
        2130969472,
        2130969473,
        2130969504,
        2130969506,
        2130969507,
        2130969898,
        2130969899,
        2130969900
    };
    /**
     * Sixty-seven ids. It ends with 2130969401, 2130969405, 2130969454 and 2130969458, the last
     * four entries of attrIds001.
     */
    public static final int[] attrIds093 = new int[] {
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968673,
        2130968674,
        2130968675,
        2130968789,
        2130968877,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969298,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969309,
        2130969310,
        2130969311,
        2130969312,
        2130969313,
        2130969314,
        2130969316,
        2130969317,
        2130969318,
        2130969319,
        2130969320,
        2130969321,
        2130969322,
        2130969323,
        2130969324,
        2130969325,
        2130969327,
        2130969328,
        2130969329,
        2130969330,
        2130969331,
        2130969332,
        2130969333,
        2130969334,
        2130969401,
        2130969405,
        2130969454,
        2130969458
    };
    /**
     * Fifty-one consecutive ids, 2130969126 through 2130969176, so the value at index i is
     * 2130969126 plus i. For example, index 50 holds 2130969176. Removing any entry would shift
     * every later pairing of index and value.
     */
    public static final int[] attrIds094 = new int[] {
        2130969126,
        2130969127,
        2130969128,
        2130969129,
        2130969130,
        2130969131,
        2130969132,
        2130969133,
        2130969134,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969142,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969148,
        2130969149,
        2130969150,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157,
        2130969158,
        2130969159,
        2130969160,
        2130969161,
        2130969162,
        2130969163,
        2130969164,
        2130969165,
        2130969166,
        2130969167,
        2130969168,
        2130969169,
        2130969170,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176
    };
    /**
     * Nine consecutive ids from 2130969510 to 2130969518, so index i holds 2130969510 plus i.
     */
    public static final int[] attrIds095 = new int[] {
        2130969510,
        2130969511,
        2130969512,
        2130969513,
        2130969514,
        2130969515,
        2130969516,
        2130969517,
        2130969518
    };
    /**
     * Sixty-seven ids with long runs, such as 2130968706 to 2130968716 and 2130969558 to
     * 2130969579.
     */
    public static final int[] attrIds096 = new int[] {
        2130968676,
        2130968706,
        2130968707,
        2130968708,
        2130968709,
        2130968710,
        2130968711,
        2130968712,
        2130968713,
        2130968714,
        2130968715,
        2130968716,
        2130968935,
        2130968936,
        2130968940,
        2130968941,
        2130968942,
        2130968943,
        2130968944,
        2130968953,
        2130968954,
        2130968955,
        2130968956,
        2130969020,
        2130969180,
        2130969181,
        2130969216,
        2130969217,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969264,
        2130969523,
        2130969524,
        2130969525,
        2130969558,
        2130969559,
        2130969560,
        2130969561,
        2130969562,
        2130969563,
        2130969564,
        2130969565,
        2130969566,
        2130969567,
        2130969568,
        2130969569,
        2130969570,
        2130969571,
        2130969572,
        2130969573,
        2130969574,
        2130969575,
        2130969576,
        2130969577,
        2130969578,
        2130969579,
        2130969644,
        2130969645,
        2130969646,
        2130969648,
        2130969649,
        2130969650,
        2130969651,
        2130969668,
        2130969672
    };
    public static final int[] attrIds097 = new int[] {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130968967,
        2130968969,
        2130969435,
        2130969693
    };
    public static final int[] attrIds098 = new int[] {
        16842931,
        16842996,
        16842997,
        16843137
    };
    public static final int[] attrIds099 = new int[] {
        2130969222,
        2130969226
    };
    public static final int[] attrIds100 = new int[] {
        16843436,
        16843437
    };
    /**
     * Five ids. The first four match attrIds133 exactly, and the fifth, 2130969908, is the sole
     * entry of attrIds065.
     */
    public static final int[] attrIds101 = new int[] {
        16842930,
        16843256,
        2130969012,
        2130969014,
        2130969908
    };
    public static final int[] attrIds102 = new int[] {
        2130969401
    };
    public static final int[] attrIds103 = new int[] {
        2130968821,
        2130969213,
        2130969214
    };
    public static final int[] attrIds104 = new int[] {
        2130969430
    };
    /**
     * Four consecutive ids, 2130968658 to 2130968661.
     */
    public static final int[] attrIds105 = new int[] {
        2130968658,
        2130968659,
        2130968660,
        2130968661
    };
    /**
     * Five consecutive ids, 2130969369 to 2130969373.
     */
    public static final int[] attrIds106 = new int[] {
        2130969369,
        2130969370,
        2130969371,
        2130969372,
        2130969373
    };
    public static final int[] attrIds107 = new int[] {
        16843296
    };
    /**
     * Twenty-one ids, including the run 16843191 to 16843194 that also opens attrIds111.
     */
    public static final int[] attrIds108 = new int[] {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968665,
        2130968666,
        2130968904,
        2130968997,
        2130969203,
        2130969205,
        2130969206,
        2130969207,
        2130969210,
        2130969211,
        2130969641,
        2130969683,
        2130969686,
        2130969750,
        2130969751
    };
    public static final int[] attrIds109 = new int[] {
        2130968792,
        2130969681,
        2130969715
    };
    public static final int[] attrIds110 = new int[] {
        16843277,
        2130968931,
        2130968932,
        2130968933,
        2130968934,
        2130969498,
        2130969615,
        2130969935,
        2130969936,
        2130969937
    };
    public static final int[] attrIds111 = new int[] {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969241,
        2130969250,
        2130969251,
        2130969258,
        2130969259,
        2130969263
    };
    public static final int[] attrIds112 = new int[] {
        16843237,
        2130968738,
        2130968794,
        2130968796,
        2130968797,
        2130968798,
        2130969641,
        2130969683,
        2130969686,
        2130969744,
        2130969750,
        2130969751
    };
    /**
     * Two ids, identical in content to attrIds115 but a separate array. Its second value,
     * 2130969907, is also the whole of attrIds184.
     */
    public static final int[] attrIds113 = new int[] {
        2130968730,
        2130969907
    };
    /**
     * Thirteen consecutive ids, 2130969475 through 2130969487, so index 12 holds 2130969487.
     */
    public static final int[] attrIds114 = new int[] {
        2130969475,
        2130969476,
        2130969477,
        2130969478,
        2130969479,
        2130969480,
        2130969481,
        2130969482,
        2130969483,
        2130969484,
        2130969485,
        2130969486,
        2130969487
    };
    public static final int[] attrIds115 = new int[] {
        2130968730,
        2130969907
    };
    /**
     * Two ids, 2130969683 and 2130969686. The same pair appears in attrIds030, attrIds038,
     * attrIds068, attrIds108, attrIds112, attrIds141, attrIds167 and attrIds192.
     */
    public static final int[] attrIds116 = new int[] {
        2130969683,
        2130969686
    };
    /**
     * Three ids. The last two, 16844159 and 2130969347, are shared with attrIds118, which differs
     * only in its first entry.
     */
    public static final int[] attrIds117 = new int[] {
        16843958,
        16844159,
        2130969347
    };
    public static final int[] attrIds118 = new int[] {
        16842804,
        16844159,
        2130969347
    };
    public static final int[] attrIds119 = new int[] {
        2130968832,
        2130969268
    };
    public static final int[] attrIds120 = new int[] {
        2130969492
    };
    public static final int[] attrIds121 = new int[] {
        2130969450,
        2130969451
    };
    public static final int[] attrIds122 = new int[] {
        16843071,
        16843072,
        2130969036,
        2130969438
    };
    public static final int[] attrIds123 = new int[] {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
    };
    /**
     * Twenty-three ids: thirteen in the 1684xxxx range, then ten larger values.
     */
    public static final int[] attrIds124 = new int[] {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968593,
        2130968613,
        2130968615,
        2130968632,
        2130968880,
        2130969210,
        2130969211,
        2130969503,
        2130969691,
        2130969879
    };
    /**
     * Nine ids, including the consecutive run 16843052 to 16843057.
     */
    public static final int[] attrIds125 = new int[] {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969605,
        2130969752
    };
    /**
     * Six consecutive ids, 2130969459 to 2130969464.
     */
    public static final int[] attrIds126 = new int[] {
        2130969459,
        2130969460,
        2130969461,
        2130969462,
        2130969463,
        2130969464
    };
    public static final int[] attrIds127 = new int[] {
        2130968635,
        2130968977,
        2130969468,
        2130969470,
        2130969541,
        2130969894
    };
    public static final int[] attrIds128 = new int[] {
        2130969505,
        2130969508
    };
    public static final int[] attrIds129 = new int[] {
        2130968639,
        2130968917,
        2130969276,
        2130969466,
        2130969469,
        2130969695
    };
    public static final int[] attrIds130 = new int[] {
        2130968937,
        2130969277
    };
    public static final int[] attrIds131 = new int[] {
        2130969803,
        2130969804,
        2130969805
    };
    public static final int[] attrIds132 = new int[] {
        16843033,
        16843038,
        16843233
    };
    public static final int[] attrIds133 = new int[] {
        16842930,
        16843256,
        2130969012,
        2130969014
    };
    public static final int[] attrIds134 = new int[] {
        16842960,
        2130968952,
        2130969011,
        2130969023,
        2130969274,
        2130969583,
        2130969584,
        2130969585,
        2130969586
    };
    public static final int[] attrIds135 = new int[] {
        16842755,
        16843245,
        2130968641,
        2130969499
    };
    public static final int[] attrIds136 = new int[] {
        16844014,
        2130968579,
        2130969452,
        2130969904
    };
    public static final int[] attrIds137 = new int[] {
        2130969735
    };
    public static final int[] attrIds138 = new int[] {
        2130969489
    };
    public static final int[] attrIds139 = new int[] {
        2130968938
    };
    public static final int[] attrIds140 = new int[] {
        2130969123
    };
    /**
     * Twenty-three ids. Many of them, such as 2130969240, 2130969245 and 2130969246, also occur in
     * attrIds029 and attrIds111, at different indices.
     */
    public static final int[] attrIds141 = new int[] {
        16842964,
        16842973,
        16843039,
        2130968997,
        2130969179,
        2130969240,
        2130969242,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969260,
        2130969263,
        2130969449,
        2130969683,
        2130969686
    };
    public static final int[] attrIds142 = new int[] {
        16842753,
        16842960
    };
    public static final int[] attrIds143 = new int[] {
        2130968829,
        2130969801
    };
    public static final int[] attrIds144 = new int[] {
        2130968974,
        2130968975,
        2130968976,
        2130969346,
        2130969397,
        2130969404,
        2130969474,
        2130969496,
        2130969509,
        2130969880,
        2130969881,
        2130969882
    };
    public static final int[] attrIds145 = new int[] {
        2130968642,
        2130968643,
        2130968645,
        2130968971,
        2130968972,
        2130968973,
        2130969341
    };
    /**
     * Twenty-three ids. attrIds181 holds all of them plus 2130968637, 2130969706 and 2130969708.
     */
    public static final int[] attrIds146 = new int[] {
        2130968620,
        2130968621,
        2130968671,
        2130968672,
        2130968717,
        2130968897,
        2130969580,
        2130969581,
        2130969633,
        2130969657,
        2130969658,
        2130969659,
        2130969660,
        2130969661,
        2130969701,
        2130969702,
        2130969703,
        2130969704,
        2130969705,
        2130969707,
        2130969859,
        2130969883,
        2130969902
    };
    /**
     * Thirty ids. attrIds182 holds all of them plus 2130968637, 2130968671, 2130969706 and
     * 2130969708. The inserted values shift the indices of the shared ids.
     */
    public static final int[] attrIds147 = new int[] {
        2130968620,
        2130968621,
        2130968655,
        2130968672,
        2130968717,
        2130968897,
        2130968947,
        2130969191,
        2130969192,
        2130969265,
        2130969580,
        2130969581,
        2130969582,
        2130969633,
        2130969635,
        2130969657,
        2130969658,
        2130969659,
        2130969660,
        2130969661,
        2130969700,
        2130969705,
        2130969707,
        2130969711,
        2130969765,
        2130969859,
        2130969883,
        2130969902,
        2130969910,
        2130969911
    };
    public static final int[] attrIds148 = new int[] {
        16843126,
        16843465,
        2130969521
    };
    public static final int[] attrIds149 = new int[] {
        2130969741
    };
    /**
     * Thirty-seven ids: sixteen in the 1684xxxx range, including the run 16843240 to 16843246,
     * then twenty-one larger values.
     */
    public static final int[] attrIds150 = new int[] {
        16842754,
        16842765,
        16842766,
        16842994,
        16843233,
        16843238,
        16843240,
        16843241,
        16843242,
        16843243,
        16843244,
        16843245,
        16843246,
        16843491,
        16844124,
        16844129,
        2130968627,
        2130968629,
        2130968946,
        2130968950,
        2130969000,
        2130969001,
        2130969116,
        2130969203,
        2130969208,
        2130969239,
        2130969266,
        2130969275,
        2130969519,
        2130969549,
        2130969676,
        2130969689,
        2130969714,
        2130969762,
        2130969862,
        2130969909,
        2130969924
    };
    /**
     * Four ids, identical in content to attrIds152 but a separate object, so writing one element
     * here leaves attrIds152 unchanged.
     */
    public static final int[] attrIds151 = new int[] {
        16842994,
        16843049,
        16843050,
        2130968628
    };
    public static final int[] attrIds152 = new int[] {
        16842994,
        16843049,
        16843050,
        2130968628
    };
    public static final int[] attrIds153 = new int[] {
        16843239,
        2130969233,
        2130969520
    };
    public static final int[] attrIds154 = new int[] {
        16843039,
        16843040,
        2130969401,
        2130969405
    };
    /**
     * Seventeen ids, including the run 2130969592 to 2130969601.
     */
    public static final int[] attrIds155 = new int[] {
        2130968790,
        2130968961,
        2130968991,
        2130968995,
        2130969592,
        2130969593,
        2130969594,
        2130969595,
        2130969596,
        2130969597,
        2130969598,
        2130969599,
        2130969600,
        2130969601,
        2130969674,
        2130969768,
        2130969769
    };
    public static final int[] attrIds156 = new int[] {
        16842972,
        16843551,
        2130969315,
        2130969469,
        2130969916
    };
    public static final int[] attrIds157 = new int[] {
        2130969392
    };
    public static final int[] attrIds158 = new int[] {
        2130969456,
        2130969912
    };
    public static final int[] attrIds159 = new int[] {
        2130969526,
        2130969532
    };
    /**
     * Twelve ids, including the run 2130969061 to 2130969065.
     */
    public static final int[] attrIds160 = new int[] {
        16842948,
        16842987,
        16842993,
        2130969061,
        2130969062,
        2130969063,
        2130969064,
        2130969065,
        2130969278,
        2130969639,
        2130969723,
        2130969733
    };
    /**
     * Seven consecutive ids, 2130969619 to 2130969625.
     */
    public static final int[] attrIds161 = new int[] {
        2130969619,
        2130969620,
        2130969621,
        2130969622,
        2130969623,
        2130969624,
        2130969625
    };
    public static final int[] attrIds162 = new int[] {
        2130969234
    };
    public static final int[] attrIds163 = new int[] {
        2130968684
    };
    public static final int[] attrIds164 = new int[] {
        16842970,
        16843039,
        16843296,
        16843364,
        2130968834,
        2130968873,
        2130968939,
        2130969122,
        2130969212,
        2130969275,
        2130969611,
        2130969612,
        2130969662,
        2130969663,
        2130969753,
        2130969761,
        2130969917
    };
    public static final int[] attrIds165 = new int[] {
        16842994,
        16843062,
        2130968622,
        2130969453,
        2130969673,
        2130969697,
        2130969903
    };
    public static final int[] attrIds166 = new int[] {
        2130968899,
        2130968900,
        2130968901,
        2130968902,
        2130968903,
        2130968905,
        2130968906,
        2130968907,
        2130968908,
        2130968909
    };
    /**
     * Eleven ids. It holds the full run 2130968887 to 2130968893, followed by 2130969683,
     * 2130969686, 2130969750 and 2130969751.
     */
    public static final int[] attrIds167 = new int[] {
        2130968887,
        2130968888,
        2130968889,
        2130968890,
        2130968891,
        2130968892,
        2130968893,
        2130969683,
        2130969686,
        2130969750,
        2130969751
    };
    public static final int[] attrIds168 = new int[] {
        2130968727,
        2130968732,
        2130968867,
        2130969653,
        2130969806
    };
    /**
     * Twenty-two ids, including the run 2130969840 to 2130969844.
     */
    public static final int[] attrIds169 = new int[] {
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969177,
        2130969178,
        2130969270,
        2130969271,
        2130969840,
        2130969841,
        2130969842,
        2130969843,
        2130969844,
        2130969852,
        2130969853,
        2130969854,
        2130969858,
        2130969885,
        2130969886,
        2130969887,
        2130969889
    };
    public static final int[] attrIds170 = new int[] {
        2130969720,
        2130969721,
        2130969722
    };
    public static final int[] attrIds171 = new int[] {
        16843039,
        2130968614,
        2130968636,
        2130968662,
        2130968665,
        2130968666,
        2130968997,
        2130969398
    };
    public static final int[] attrIds172 = new int[] {
        2130968577,
        2130968578
    };
    public static final int[] attrIds173 = new int[] {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969589
    };
    public static final int[] attrIds174 = new int[] {
        2130969607,
        2130969670,
        2130969671
    };
    /**
     * Seven ids. The last four, 2130969727 to 2130969730, also end attrIds176.
     */
    public static final int[] attrIds175 = new int[] {
        2130968828,
        2130969075,
        2130969076,
        2130969727,
        2130969728,
        2130969729,
        2130969730
    };
    public static final int[] attrIds176 = new int[] {
        2130969552,
        2130969727,
        2130969728,
        2130969729,
        2130969730
    };
    public static final int[] attrIds177 = new int[] {
        16842960,
        2130968878
    };
    /**
     * Six ids, identical in content to attrIds013 but a separate array object.
     */
    public static final int[] attrIds178 = new int[] {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };
    public static final int[] attrIds179 = new int[] {
        16843161
    };
    public static final int[] attrIds180 = new int[] {
        2130968945
    };
    /**
     * Twenty-six ids, equal to attrIds146 with 2130968637, 2130969706 and 2130969708 inserted at
     * their ascending positions.
     */
    public static final int[] attrIds181 = new int[] {
        2130968620,
        2130968621,
        2130968637,
        2130968671,
        2130968672,
        2130968717,
        2130968897,
        2130969580,
        2130969581,
        2130969633,
        2130969657,
        2130969658,
        2130969659,
        2130969660,
        2130969661,
        2130969701,
        2130969702,
        2130969703,
        2130969704,
        2130969705,
        2130969706,
        2130969707,
        2130969708,
        2130969859,
        2130969883,
        2130969902
    };
    /**
     * Thirty-four ids, equal to attrIds147 with four values inserted: 2130968637, 2130968671,
     * 2130969706 and 2130969708.
     */
    public static final int[] attrIds182 = new int[] {
        2130968620,
        2130968621,
        2130968637,
        2130968655,
        2130968671,
        2130968672,
        2130968717,
        2130968897,
        2130968947,
        2130969191,
        2130969192,
        2130969265,
        2130969580,
        2130969581,
        2130969582,
        2130969633,
        2130969635,
        2130969657,
        2130969658,
        2130969659,
        2130969660,
        2130969661,
        2130969700,
        2130969705,
        2130969706,
        2130969707,
        2130969708,
        2130969711,
        2130969765,
        2130969859,
        2130969883,
        2130969902,
        2130969910,
        2130969911
    };
    public static final int[] attrIds183 = new int[] {
        16843044,
        16843045,
        16843074,
        2130969698,
        2130969731,
        2130969766,
        2130969767,
        2130969771,
        2130969845,
        2130969846,
        2130969847,
        2130969884,
        2130969891,
        2130969892
    };
    public static final int[] attrIds184 = new int[] {
        2130969907
    };
    /**
     * Ten ids, identical in content to attrIds186 and containing all six entries of attrIds037.
     */
    public static final int[] attrIds185 = new int[] {
        16843247,
        16843248,
        16843249,
        16843627,
        16843628,
        2130968965,
        2130969763,
        2130969764,
        2130969772,
        2130969773
    };
    public static final int[] attrIds186 = new int[] {
        16843247,
        16843248,
        16843249,
        16843627,
        16843628,
        2130968965,
        2130969763,
        2130969764,
        2130969772,
        2130969773
    };
    public static final int[] attrIds187 = new int[] {
        16842754,
        16842994,
        16843087
    };
    /**
     * Twenty-six ids covering 2130969774 to 2130969800, with only 2130969797 missing. Index i
     * holds 2130969774 plus i up to index 22. From index 23 on, it holds 2130969775 plus i.
     */
    public static final int[] attrIds188 = new int[] {
        2130969774,
        2130969775,
        2130969776,
        2130969777,
        2130969778,
        2130969779,
        2130969780,
        2130969781,
        2130969782,
        2130969783,
        2130969784,
        2130969785,
        2130969786,
        2130969787,
        2130969788,
        2130969789,
        2130969790,
        2130969791,
        2130969792,
        2130969793,
        2130969794,
        2130969795,
        2130969796,
        2130969798,
        2130969799,
        2130969800
    };
    /**
     * Sixteen ids. It ends with 2130969103, 2130969112, 2130969807 and 2130969835, the same tail
     * as attrIds022.
     */
    public static final int[] attrIds189 = new int[] {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969103,
        2130969112,
        2130969807,
        2130969835
    };
    public static final int[] attrIds190 = new int[] {
        2130968849,
        2130969115,
        2130969696
    };
    public static final int[] attrIds191 = new int[] {
        2130969833
    };
    /**
     * Sixty-three ids. It includes the run 2130968694 to 2130968704 and the pair 2130969683 and
     * 2130969686.
     */
    public static final int[] attrIds192 = new int[] {
        16842766,
        16842906,
        16843088,
        2130968694,
        2130968695,
        2130968696,
        2130968697,
        2130968698,
        2130968699,
        2130968700,
        2130968701,
        2130968702,
        2130968703,
        2130968704,
        2130968910,
        2130968911,
        2130968912,
        2130968913,
        2130968914,
        2130968915,
        2130969002,
        2130969003,
        2130969004,
        2130969005,
        2130969006,
        2130969007,
        2130969015,
        2130969016,
        2130969017,
        2130969018,
        2130969019,
        2130969021,
        2130969022,
        2130969026,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969536,
        2130969537,
        2130969538,
        2130969539,
        2130969540,
        2130969553,
        2130969554,
        2130969555,
        2130969602,
        2130969603,
        2130969604,
        2130969683,
        2130969686,
        2130969736,
        2130969737,
        2130969738,
        2130969739,
        2130969740,
        2130969758,
        2130969759,
        2130969760
    };
    public static final int[] attrIds193 = new int[] {
        16842804,
        2130969008,
        2130969009
    };
    /**
     * Thirty ids, with the runs 2130968881 to 2130968886 and 2130969864 to 2130969871.
     */
    public static final int[] attrIds194 = new int[] {
        16842927,
        16843072,
        2130968724,
        2130968843,
        2130968844,
        2130968881,
        2130968882,
        2130968883,
        2130968884,
        2130968885,
        2130968886,
        2130969365,
        2130969366,
        2130969399,
        2130969449,
        2130969490,
        2130969491,
        2130969589,
        2130969754,
        2130969755,
        2130969756,
        2130969862,
        2130969864,
        2130969865,
        2130969866,
        2130969867,
        2130969868,
        2130969869,
        2130969870,
        2130969871
    };
    public static final int[] attrIds195 = new int[] {
        16842804,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968665
    };
    /**
     * Eleven ids, all in the 1684xxxx range. They equal entries 1 through 11 of attrIds085, so
     * each shared value's index here is one less than in that array.
     */
    public static final int[] attrIds196 = new int[] {
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840
    };
    public static final int[] attrIds197 = new int[] {
        16842960,
        2130968654,
        2130968875,
        2130968876,
        2130968992,
        2130969277,
        2130969467,
        2130969541,
        2130969734,
        2130969893,
        2130969895
    };
    /**
     * Five ids, starting with 2130968878, which is also the second entry of attrIds177.
     */
    public static final int[] attrIds198 = new int[] {
        2130968878,
        2130969627,
        2130969628,
        2130969629,
        2130969630
    };
    public static final int[] attrIds199 = new int[] {
        16842752,
        16842970,
        2130969528,
        2130969531,
        2130969837
    };
    public static final int[] attrIds200 = new int[] {
        16842964,
        2130968665,
        2130968666
    };
    /**
     * A single id, 16842948, which also opens attrIds048, attrIds049, attrIds093 and attrIds160.
     */
    public static final int[] attrIds201 = new int[] {
        16842948
    };
    public static final int[] attrIds202 = new int[] {
        16842960,
        16842994,
        16842995
    };
    public static final int[] attrIds203 = new int[] {
        2130968616,
        2130968733,
        2130968737,
        2130968741,
        2130969037,
        2130969231,
        2130969679,
        2130969680
    };
    public static final int[] attrIds204 = new int[] {
        2130969340
    };
    public static final int[] attrIds205 = new int[] {
        16842927,
        16843028,
        16843029,
        2130969098,
        2130969099,
        2130969100,
        2130969101,
        2130969200,
        2130969913
    };
    public static final int[] attrIds206 = new int[] {
        16843583,
        16843584,
        2130968930
    };
    public static final int[] attrIds207 = new int[] {
        2130969502,
        2130969647
    };
    public static final int[] attrIds208 = new int[] {
        2130969230,
        2130969342
    };
    /**
     * Sixteen ids, ending with the run 2130969848 to 2130969851.
     */
    public static final int[] attrIds209 = new int[] {
        2130968842,
        2130969066,
        2130969193,
        2130969543,
        2130969550,
        2130969557,
        2130969631,
        2130969632,
        2130969640,
        2130969710,
        2130969717,
        2130969718,
        2130969848,
        2130969849,
        2130969850,
        2130969851
    };
    public static final int[] attrIds210 = new int[] {
        2130969368,
        2130969634,
        2130969636,
        2130969637,
        2130969638
    };
    /**
     * Four consecutive ids, 2130969664 to 2130969667.
     */
    public static final int[] attrIds211 = new int[] {
        2130969664,
        2130969665,
        2130969666,
        2130969667
    };
    public static final int[] attrIds212 = new int[] {
        16843073,
        16843160,
        16843746,
        2130969343
    };
    public static final int[] attrIds213 = new int[] {
        2130969235,
        2130969906
    };
    public static final int[] attrIds214 = new int[] {
        2130968872,
        2130969501
    };
}
