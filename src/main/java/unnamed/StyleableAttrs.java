/*
 * Holds constant int tables, each a public static final array built once when the class
 * initializes, with no methods. Every array with more than one value is in strictly rising order,
 * and many tables share values or whole contents with others, though each literal creates its own
 * array object. fabScrollAttrs is assigned R.styleable.ResponsiveNestedScrollForFab, so it refers
 * to that same array rather than a copy.
 */
package unnamed;

public final class StyleableAttrs  {

			
    
    /**
     * 29 rising values: 2130772120, then 2130772196 to 2130772223 skipping 2130772197, then
     * 2130772298.
     */
    public static final int[] attrsA  = new int[]{
    2130772120,
    2130772196,
    2130772198,
    2130772199,
    2130772200,
    2130772201,
    2130772202,
    2130772203,
    2130772204,
    2130772205,
    2130772206,
    2130772207,
    2130772208,
    2130772209,
    2130772210,
    2130772211,
    2130772212,
    2130772213,
    2130772214,
    2130772215,
    2130772216,
    2130772217,
    2130772218,
    2130772219,
    2130772220,
    2130772221,
    2130772222,
    2130772223,
    2130772298
  };
			
    
    /**
     * One value, so index 0 is the only valid index; attrsUpperH and attrsUpperV start with it
     * too.
     */
    public static final int[] attrsB  = new int[]{
    16842931
  };
			
    
    /**
     * Its one value is also attrsX[0].
     */
    public static final int[] attrsC  = new int[]{
    16843071
  };
			
     /**
      * Zero length: any index, even 0, throws ArrayIndexOutOfBoundsException, and loops over it
      * run no times.
      */
     public static final int[] emptyIds  = new int[]{
  };
		
    
    /**
     * Its first five values also occur in attrsA; only 2130772224 does not.
     */
    public static final int[] attrsE  = new int[]{
    2130772196,
    2130772202,
    2130772203,
    2130772206,
    2130772208,
    2130772224
  };
			
    
    /**
     * attrsF[1] is attrsF[0] + 1.
     */
    public static final int[] attrsF  = new int[]{
    2130772225,
    2130772226
  };
			
    
    /**
     * The smallest number in any array here.
     */
    public static final int[] attrsG  = new int[]{
    2130771968
  };
			
    
    /**
     * 16842994, then the run 2130772227 to 2130772233 at indexes 1 to 7.
     */
    public static final int[] attrsH  = new int[]{
    16842994,
    2130772227,
    2130772228,
    2130772229,
    2130772230,
    2130772231,
    2130772232,
    2130772233
  };
			
    
    /**
     * Same six values as attrsAu but a separate object, so writing an element of one leaves the
     * other unchanged.
     */
    public static final int[] attrsI  = new int[]{
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
			
    
    /**
     * Its second value is all of attrsAv and the first of attrsK.
     */
    public static final int[] attrsJ  = new int[]{
    16842960,
    16843161
  };
			
    
    public static final int[] attrsK  = new int[]{
    16843161,
    16843849,
    16843850,
    16843851
  };
			
    
    /**
     * 2130772222 at the end also appears in attrsA, attrsU, attrsUpperK, attrsAh and attrsAs.
     */
    public static final int[] attrsL  = new int[]{
    16842964,
    16843919,
    16844096,
    2130772038,
    2130772039,
    2130772222
  };
			
    
    /**
     * Consecutive, 2130772040 to 2130772043, between attrsL's last and attrsN's first.
     */
    public static final int[] attrsM  = new int[]{
    2130772040,
    2130772041,
    2130772042,
    2130772043
  };
			
    
    public static final int[] attrsN  = new int[]{
    2130772044,
    2130772045
  };
			
    
    public static final int[] attrsO  = new int[]{
    16843033,
    2130772234,
    2130772235,
    2130772236
  };
			
    
    /**
     * As in attrsO, one value at index 0, then three consecutive ones continuing attrsO's run.
     */
    public static final int[] attrsP  = new int[]{
    16843074,
    2130772237,
    2130772238,
    2130772239
  };
			
    
    /**
     * Index 0, 16842804, also opens attrsR, attrsY and attrsAAUpperB.
     */
    public static final int[] attrsQ  = new int[]{
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
  };
			
    
    /**
     * For i from 1 to 10, attrsR[i] equals 2130772239 + i.
     */
    public static final int[] attrsR  = new int[]{
    16842804,
    2130772240,
    2130772241,
    2130772242,
    2130772243,
    2130772244,
    2130772245,
    2130772246,
    2130772247,
    2130772248,
    2130772249
  };
			
    
    /**
     * The largest table, 121 values: after indexes 0 and 1 it runs unbroken, so attrsS[i] is
     * 2130772248 + i for i from 2 to 120; attrsS[50] is 2130772298, also attrsA's last.
     */
    public static final int[] attrsS  = new int[]{
    16842839,
    16842926,
    2130772250,
    2130772251,
    2130772252,
    2130772253,
    2130772254,
    2130772255,
    2130772256,
    2130772257,
    2130772258,
    2130772259,
    2130772260,
    2130772261,
    2130772262,
    2130772263,
    2130772264,
    2130772265,
    2130772266,
    2130772267,
    2130772268,
    2130772269,
    2130772270,
    2130772271,
    2130772272,
    2130772273,
    2130772274,
    2130772275,
    2130772276,
    2130772277,
    2130772278,
    2130772279,
    2130772280,
    2130772281,
    2130772282,
    2130772283,
    2130772284,
    2130772285,
    2130772286,
    2130772287,
    2130772288,
    2130772289,
    2130772290,
    2130772291,
    2130772292,
    2130772293,
    2130772294,
    2130772295,
    2130772296,
    2130772297,
    2130772298,
    2130772299,
    2130772300,
    2130772301,
    2130772302,
    2130772303,
    2130772304,
    2130772305,
    2130772306,
    2130772307,
    2130772308,
    2130772309,
    2130772310,
    2130772311,
    2130772312,
    2130772313,
    2130772314,
    2130772315,
    2130772316,
    2130772317,
    2130772318,
    2130772319,
    2130772320,
    2130772321,
    2130772322,
    2130772323,
    2130772324,
    2130772325,
    2130772326,
    2130772327,
    2130772328,
    2130772329,
    2130772330,
    2130772331,
    2130772332,
    2130772333,
    2130772334,
    2130772335,
    2130772336,
    2130772337,
    2130772338,
    2130772339,
    2130772340,
    2130772341,
    2130772342,
    2130772343,
    2130772344,
    2130772345,
    2130772346,
    2130772347,
    2130772348,
    2130772349,
    2130772350,
    2130772351,
    2130772352,
    2130772353,
    2130772354,
    2130772355,
    2130772356,
    2130772357,
    2130772358,
    2130772359,
    2130772360,
    2130772361,
    2130772362,
    2130772363,
    2130772364,
    2130772365,
    2130772366,
    2130772367,
    2130772368
  };
			
    
    /**
     * 2130772046 to 2130772050 at indexes 0 to 4, then 2130772441.
     */
    public static final int[] attrsT  = new int[]{
    2130772046,
    2130772047,
    2130772048,
    2130772049,
    2130772050,
    2130772441
  };
			
    
    /**
     * Three groups: 2130772051 to 2130772055, then 2130772126 to 2130772129, which are attrsAh's
     * indexes 3 to 6, then 2130772222.
     */
    public static final int[] attrsU  = new int[]{
    2130772051,
    2130772052,
    2130772053,
    2130772054,
    2130772055,
    2130772126,
    2130772127,
    2130772128,
    2130772129,
    2130772222
  };
			
    
    public static final int[] attrsV  = new int[]{
    2130772056,
    2130772057,
    2130772058,
    2130772059
  };
			
    
    public static final int[] attrsW  = new int[]{
    2130772369
  };
			
    
    /**
     * Index 0 equals attrsC[0]; indexes 2 to 12 run 2130771994 to 2130772004.
     */
    public static final int[] attrsX  = new int[]{
    16843071,
    16843072,
    2130771994,
    2130771995,
    2130771996,
    2130771997,
    2130771998,
    2130771999,
    2130772000,
    2130772001,
    2130772002,
    2130772003,
    2130772004
  };
			
    
    /**
     * 34 values: five under 2130771968, then 2130772014, 2130772018 and 2130772020, which are
     * attrsUpperK[7] to [9], then 2130772060 to 2130772085 at indexes 8 to 33.
     */
    public static final int[] attrsY  = new int[]{
    16842804,
    16842923,
    16843039,
    16843087,
    16843237,
    2130772014,
    2130772018,
    2130772020,
    2130772060,
    2130772061,
    2130772062,
    2130772063,
    2130772064,
    2130772065,
    2130772066,
    2130772067,
    2130772068,
    2130772069,
    2130772070,
    2130772071,
    2130772072,
    2130772073,
    2130772074,
    2130772075,
    2130772076,
    2130772077,
    2130772078,
    2130772079,
    2130772080,
    2130772081,
    2130772082,
    2130772083,
    2130772084,
    2130772085
  };
			
    
    /**
     * Consecutive, continuing directly after attrsY's last.
     */
    public static final int[] attrsZ  = new int[]{
    2130772086,
    2130772087,
    2130772088,
    2130772089,
    2130772090,
    2130772091
  };
			
    
    public static final int[] attrsAUpperA  = new int[]{
    2130772479,
    2130772480,
    2130772481,
    2130772482
  };
			
    
    /**
     * Consecutive, so attrsAUpperB[i] is 2130772443 + i.
     */
    public static final int[] attrsAUpperB  = new int[]{
    2130772443,
    2130772444,
    2130772445,
    2130772446,
    2130772447,
    2130772448
  };
			
    
    /**
     * 2130772092 to 2130772106 at indexes 0 to 14, then 2130772198 at index 15.
     */
    public static final int[] attrsAUpperC  = new int[]{
    2130772092,
    2130772093,
    2130772094,
    2130772095,
    2130772096,
    2130772097,
    2130772098,
    2130772099,
    2130772100,
    2130772101,
    2130772102,
    2130772103,
    2130772104,
    2130772105,
    2130772106,
    2130772198
  };
			
    
    public static final int[] attrsAUpperD  = new int[]{
    2130772107,
    2130772108
  };
			
    
    /**
     * Index 0 also opens attrsUpperS.
     */
    public static final int[] attrsAUpperE  = new int[]{
    16843173,
    16843551,
    2130772464
  };
			
    
    public static final int[] attrsAUpperF  = new int[]{
    16843015,
    2130772370,
    2130772371
  };
			
    
    public static final int[] attrsAUpperG  = new int[]{
    2130772456,
    2130772457
  };
			
    
    /**
     * 16842931, then 2130772458 to 2130772463, right after attrsAUpperG.
     */
    public static final int[] attrsUpperH  = new int[]{
    16842931,
    2130772458,
    2130772459,
    2130772460,
    2130772461,
    2130772462,
    2130772463
  };
			
    
    /**
     * Equal to the first two elements of attrsAa, but in a separate array.
     */
    public static final int[] attrsUpperI  = new int[]{
    2130772007,
    2130772008
  };
			
    
    /**
     * Eight consecutive values, continuing after attrsAUpperF's 2130772371.
     */
    public static final int[] attrsUpperJ  = new int[]{
    2130772372,
    2130772373,
    2130772374,
    2130772375,
    2130772376,
    2130772377,
    2130772378,
    2130772379
  };
			
    
    /**
     * Twenty values: 2130771969 to 2130771975, three shared with attrsY, 2130772109 to 2130772115
     * at indexes 10 to 16, then 2130772222, 2130772441 and 2130772442.
     */
    public static final int[] attrsUpperK  = new int[]{
    2130771969,
    2130771970,
    2130771971,
    2130771972,
    2130771973,
    2130771974,
    2130771975,
    2130772014,
    2130772018,
    2130772020,
    2130772109,
    2130772110,
    2130772111,
    2130772112,
    2130772113,
    2130772114,
    2130772115,
    2130772222,
    2130772441,
    2130772442
  };
			
    
    public static final int[] attrsUpperL  = new int[]{
    2130772116
  };
			
    
    /**
     * Consecutive, so attrsUpperM[i] is 2130771976 + i for i from 0 to 7.
     */
    public static final int[] attrsUpperM  = new int[]{
    2130771976,
    2130771977,
    2130771978,
    2130771979,
    2130771980,
    2130771981,
    2130771982,
    2130771983
  };
			
    
    public static final int[] attrsUpperN  = new int[]{
    2130772117,
    2130772118
  };
			
    
    public static final int[] attrsUpperO  = new int[]{
    2130772465,
    2130772466,
    2130772467,
    2130772468,
    2130772469,
    2130772470
  };
			
    
    /**
     * Five under 2130771968, then 2130772471 to 2130772475, continuing attrsUpperO.
     */
    public static final int[] attrsUpperP  = new int[]{
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130772471,
    2130772472,
    2130772473,
    2130772474,
    2130772475
  };
			
    
    public static final int[] attrsUpperQ  = new int[]{
    16843017,
    16843264,
    2130772119
  };
			
    
    /**
     * Twelve values, all under 2130771968, ending with 16844048 to 16844051 at indexes 8 to 11.
     */
    public static final int[] attrsUpperR  = new int[]{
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
			
    
    public static final int[] attrsUpperS  = new int[]{
    16843173,
    16844052
  };
			
    
    /**
     * Its first two values are the whole of attrsUpperZ.
     */
    public static final int[] attrsUpperT  = new int[]{
    2130772021,
    2130772022,
    2130772476,
    2130772477,
    2130772478
  };
			
    
    /**
     * Index 5, 2130772205, also lies in attrsA; indexes 6 to 8 run 2130772380 to 2130772382.
     */
    public static final int[] attrsUpperU  = new int[]{
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130772205,
    2130772380,
    2130772381,
    2130772382
  };
			
    
    public static final int[] attrsUpperV  = new int[]{
    16842931,
    16842996,
    16842997,
    16843137
  };
			
    
    public static final int[] attrsUpperW  = new int[]{
    16843436,
    16843437
  };
			
    
    /**
     * Consecutive, one past attrsAUpperB's last.
     */
    public static final int[] attrsUpperX  = new int[]{
    2130772449,
    2130772450,
    2130772451
  };
			
    
    /**
     * 16843191 to 16843194 at indexes 0 to 3, then twelve larger values; 2130772120 is attrsA[0]
     * and 2130772391 is attrsAf's last.
     */
    public static final int[] attrsUpperY  = new int[]{
    16843191,
    16843192,
    16843193,
    16843194,
    2130772018,
    2130772021,
    2130772022,
    2130772120,
    2130772121,
    2130772122,
    2130772123,
    2130772124,
    2130772125,
    2130772391,
    2130772441,
    2130772442
  };
			
    
    /**
     * Same values as attrsUpperT[0] and [1], and as attrsUpperY[5] and [6].
     */
    public static final int[] attrsUpperZ  = new int[]{
    2130772021,
    2130772022
  };
			
    
    /**
     * 32 values: 2130772007 to 2130772037 minus 2130772014, 2130772018, 2130772020, 2130772021 and
     * 2130772022, then six larger values starting at 2130772137.
     */
    public static final int[] attrsAa  = new int[]{
    2130772007,
    2130772008,
    2130772009,
    2130772010,
    2130772011,
    2130772012,
    2130772013,
    2130772015,
    2130772016,
    2130772017,
    2130772019,
    2130772023,
    2130772024,
    2130772025,
    2130772026,
    2130772027,
    2130772028,
    2130772029,
    2130772030,
    2130772031,
    2130772032,
    2130772033,
    2130772034,
    2130772035,
    2130772036,
    2130772037,
    2130772137,
    2130772333,
    2130772334,
    2130772335,
    2130772342,
    2130772356
  };
			
    
    public static final int[] attrsAb  = new int[]{
    2130772192,
    2130772193,
    2130772194
  };
			
    
    public static final int[] attrsAc  = new int[]{
    16843230,
    16843231
  };
			
    
    /**
     * Equal in content to attrsAc but a distinct array, so attrsAc == attrsAd is false while
     * Arrays.equals gives true.
     */
    public static final int[] attrsAd  = new int[]{
    16843230,
    16843231
  };
			
    
    /**
     * All under 2130771968; indexes 3 and 4 hold the attrsAc pair.
     */
    public static final int[] attrsAe  = new int[]{
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
  };
			
    
    /**
     * Twenty-three values: thirteen under 2130771968, 2130772124 at index 13, then 2130772383 to
     * 2130772391 at indexes 14 to 22.
     */
    public static final int[] attrsAf  = new int[]{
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
    2130772124,
    2130772383,
    2130772384,
    2130772385,
    2130772386,
    2130772387,
    2130772388,
    2130772389,
    2130772390,
    2130772391
  };
			
    
    /**
     * Indexes 1 to 6 run 16843052 to 16843057; the last two follow attrsAf's end.
     */
    public static final int[] attrsAg  = new int[]{
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130772392,
    2130772393
  };
			
    
    public static final int[] attrsAh  = new int[]{
    16842964,
    16842973,
    16843039,
    2130772126,
    2130772127,
    2130772128,
    2130772129,
    2130772130,
    2130772131,
    2130772132,
    2130772133,
    2130772222
  };
			
    
    public static final int[] attrsAi  = new int[]{
    16843126,
    16843465,
    2130772394
  };
			
    
    public static final int[] attrsAj  = new int[]{
    2130772395
  };
			
    
    /**
     * The largest number in any array here, one past attrsAUpperA's last.
     */
    public static final int[] attrsAk  = new int[]{
    2130772483
  };
			
    
    public static final int[] attrsAl  = new int[]{
    2130772396,
    2130772397
  };
			
    
    /**
     * Two under 2130771968, then 2130771984 to 2130771992 at indexes 2 to 10.
     */
    public static final int[] attrsAm  = new int[]{
    16842948,
    16842993,
    2130771984,
    2130771985,
    2130771986,
    2130771987,
    2130771988,
    2130771989,
    2130771990,
    2130771991,
    2130771992
  };
			
    
    public static final int[] attrsAn  = new int[]{
    2130772134
  };
			
    
    public static final int[] attrsAo  = new int[]{
    2130772135
  };
			
    
    /**
     * Four under 2130771968, then 2130772072 from attrsY's run, then 2130772398 to 2130772409 at
     * indexes 5 to 16.
     */
    public static final int[] attrsAp  = new int[]{
    16842970,
    16843039,
    16843296,
    16843364,
    2130772072,
    2130772398,
    2130772399,
    2130772400,
    2130772401,
    2130772402,
    2130772403,
    2130772404,
    2130772405,
    2130772406,
    2130772407,
    2130772408,
    2130772409
  };
			
    
    public static final int[] attrsAq  = new int[]{
    2130772452,
    2130772453,
    2130772454
  };
			
    
    /**
     * 2130772137 is also in attrsAa.
     */
    public static final int[] attrsAr  = new int[]{
    2130772136,
    2130772137
  };
			
    
    /**
     * 16843039 is shared with attrsY, attrsAh and attrsAp.
     */
    public static final int[] attrsAs  = new int[]{
    16843039,
    2130772138,
    2130772222
  };
			
    
    /**
     * 2130772223 also lies in attrsA and attrsAAUpperC.
     */
    public static final int[] attrsAt  = new int[]{
    16842930,
    16843126,
    16843131,
    16843362,
    2130772223
  };
			
    
    /**
     * Gives the same value as attrsI at every index from 0 to 5.
     */
    public static final int[] attrsAu  = new int[]{
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
			
    
    public static final int[] attrsAv  = new int[]{
    16843161
  };
			
    
    /**
     * Three under 2130771968, then 2130772410 to 2130772420 at indexes 3 to 13.
     */
    public static final int[] attrsAw  = new int[]{
    16843044,
    16843045,
    16843074,
    2130772410,
    2130772411,
    2130772412,
    2130772413,
    2130772414,
    2130772415,
    2130772416,
    2130772417,
    2130772418,
    2130772419,
    2130772420
  };
			
    
    public static final int[] attrsAx  = new int[]{
    16842754,
    16842994,
    16843087
  };
			
    
    /**
     * Twenty-five consecutive values, so attrsAy[i] is 2130772139 + i; attrsAy[24] is 2130772163.
     */
    public static final int[] attrsAy  = new int[]{
    2130772139,
    2130772140,
    2130772141,
    2130772142,
    2130772143,
    2130772144,
    2130772145,
    2130772146,
    2130772147,
    2130772148,
    2130772149,
    2130772150,
    2130772151,
    2130772152,
    2130772153,
    2130772154,
    2130772155,
    2130772156,
    2130772157,
    2130772158,
    2130772159,
    2130772160,
    2130772161,
    2130772162,
    2130772163
  };
			
    
    /**
     * The last two equal attrsR[1] and attrsR[7].
     */
    public static final int[] attrsAz  = new int[]{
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
    2130772240,
    2130772246
  };
			
    
    /**
     * Two under 2130771968, then 2130772164 to 2130772189, right after attrsAy's run.
     */
    public static final int[] attrsAAUpperA  = new int[]{
    16842906,
    16843088,
    2130772164,
    2130772165,
    2130772166,
    2130772167,
    2130772168,
    2130772169,
    2130772170,
    2130772171,
    2130772172,
    2130772173,
    2130772174,
    2130772175,
    2130772176,
    2130772177,
    2130772178,
    2130772179,
    2130772180,
    2130772181,
    2130772182,
    2130772183,
    2130772184,
    2130772185,
    2130772186,
    2130772187,
    2130772188,
    2130772189
  };
			
    
    /**
     * The last two follow attrsAAUpperA's last.
     */
    public static final int[] attrsAAUpperB  = new int[]{
    16842804,
    2130772190,
    2130772191
  };
			
    
    /**
     * Twenty-nine values: two under 2130771968, ten also in attrsA, then 2130772421 to 2130772437
     * at indexes 12 to 28.
     */
    public static final int[] attrsAAUpperC  = new int[]{
    16842927,
    16843072,
    2130772198,
    2130772201,
    2130772204,
    2130772216,
    2130772217,
    2130772218,
    2130772219,
    2130772220,
    2130772221,
    2130772223,
    2130772421,
    2130772422,
    2130772423,
    2130772424,
    2130772425,
    2130772426,
    2130772427,
    2130772428,
    2130772429,
    2130772430,
    2130772431,
    2130772432,
    2130772433,
    2130772434,
    2130772435,
    2130772436,
    2130772437
  };
			
    
    /**
     * Its last three, 2130772438 to 2130772440, continue attrsAAUpperC's run.
     */
    public static final int[] attrsAAUpperD  = new int[]{
    16842752,
    16842970,
    2130772438,
    2130772439,
    2130772440
  };
			
    
    /**
     * The last two also end attrsUpperK and attrsUpperY.
     */
    public static final int[] attrsAAUpperE  = new int[]{
    16842964,
    2130772441,
    2130772442
  };
			
    
    /**
     * Index 0 matches attrsJ[0]; index 1 also opens attrsH.
     */
    public static final int[] attrsAAUpperF  = new int[]{
    16842960,
    16842994,
    16842995
  };

    /**
     * The attributes of ResponsiveNestedScrollForFab, as declared in res/values/attrs.xml.
     */
    public static final int[] fabScrollAttrs = com.melratix.aide.helper.R.styleable.ResponsiveNestedScrollForFab;
		
	
}
