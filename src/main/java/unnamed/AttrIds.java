/*
 * Holds only fixed numbers: about 240 named int constants with small values (0 to 28, plus 81 and
 * 120) and 90 named int arrays. No methods, so nothing in the class runs apart from the array
 * initializers during class initialization. Scalar names often share a value, and several arrays
 * share elements or repeat another array's full contents. Every non-empty array lists its values
 * in strictly ascending order, and its values come from two numeric bands: roughly sixteen million
 * and roughly two point one billion. Where an array mixes the two bands, the lower-band values
 * come first.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance would carry no state, since every member is static.
 */
public final class AttrIds {
  /**
   * Each scalar here is a static final int set from a literal, which makes it a compile-time
   * constant: the compiler copies the number into every class that reads it. Changing a value
   * therefore has no effect on already compiled users until they are recompiled too.
   */
  public static final int attrA = 5;
  /**
   * Values are not unique across names; attrB, attrG, attrJ, attrT and many more are all 0. A
   * value cannot be mapped back to one name. Two equal constants used as case labels in the same
   * switch fail to compile as duplicate labels.
   */
  public static final int attrB = 0;
  public static final int attrC = 2;
  public static final int attrD = 1;
  public static final int attrF = 1;
  public static final int attrG = 0;
  public static final int attrJ = 0;
  public static final int attrK = 7;
  public static final int attrL = 1;
  public static final int attrM = 5;
  public static final int attrN = 2;
  public static final int attrO = 3;
  public static final int attrP = 6;
  public static final int attrQ = 4;
  public static final int attrS = 3;
  public static final int attrT = 0;
  public static final int attrU = 4;
  public static final int attrV = 5;
  public static final int attrW = 2;
  public static final int attrX = 1;
  public static final int attrZ = 1;
  public static final int attraB = 6;
  public static final int attraC = 5;
  public static final int attraD = 4;
  public static final int attraE = 3;
  public static final int attraF = 2;
  public static final int attraG = 9;
  public static final int attraH = 10;
  public static final int attraI = 8;
  public static final int attraK = 1;
  public static final int attraL = 0;
  /**
   * attraM (81) and attraN (120) are the only scalars above 28; every other scalar lies in 0 to
   * 28.
   */
  public static final int attraM = 81;
  /**
   * If 120 is used as an array position, the array needs at least 121 elements. Among the arrays
   * below, only attrsaJ, with exactly 121 elements (positions 0 to 120), is long enough.
   */
  public static final int attraN = 120;
  public static final int attraO = 2;
  public static final int attraP = 4;
  public static final int attraQ = 5;
  public static final int attraR = 9;
  public static final int attraS = 7;
  public static final int attraT = 6;
  public static final int attraU = 8;
  public static final int attraV = 10;
  public static final int attraW = 11;
  public static final int attraX = 3;
  public static final int attraa = 0;
  public static final int attrac = 0;
  public static final int attrad = 2;
  public static final int attrae = 3;
  public static final int attraf = 1;
  public static final int attrak = 1;
  public static final int attral = 2;
  public static final int attram = 3;
  public static final int attrao = 0;
  public static final int attrap = 1;
  public static final int attraq = 2;
  public static final int attrar = 3;
  public static final int attrat = 2;
  public static final int attrau = 6;
  public static final int attrav = 3;
  public static final int attraw = 4;
  public static final int attrax = 5;
  public static final int attray = 1;
  public static final int attraz = 0;
  public static final int attrb = 10;
  public static final int attrbA = 7;
  public static final int attrbM = 2;
  public static final int attrbN = 3;
  public static final int attrbO = 0;
  public static final int attrbP = 1;
  public static final int attrbQ = 4;
  public static final int attrbR = 5;
  public static final int attrbS = 8;
  public static final int attrbT = 6;
  public static final int attrbU = 7;
  public static final int attrbW = 0;
  public static final int attrbX = 3;
  public static final int attrbZ = 0;
  public static final int attrbc = 0;
  public static final int attrbm = 0;
  public static final int attrbn = 1;
  public static final int attrbo = 2;
  public static final int attrbt = 4;
  public static final int attrbu = 5;
  public static final int attrbv = 6;
  public static final int attrbw = 0;
  public static final int attrbx = 2;
  public static final int attrby = 3;
  public static final int attrbz = 1;
  public static final int attrc = 12;
  public static final int attrcA = 5;
  public static final int attrcB = 10;
  public static final int attrcC = 12;
  public static final int attrcD = 6;
  public static final int attrcE = 7;
  public static final int attrcF = 8;
  public static final int attrcG = 4;
  public static final int attrcH = 20;
  public static final int attrcI = 13;
  public static final int attrcJ = 22;
  public static final int attrcK = 15;
  public static final int attrcL = 16;
  public static final int attrcM = 21;
  public static final int attrcO = 5;
  public static final int attrcP = 1;
  public static final int attrcQ = 7;
  public static final int attrcR = 8;
  public static final int attrcU = 0;
  public static final int attrcV = 2;
  public static final int attrcZ = 0;
  public static final int attrca = 1;
  public static final int attrcj = 5;
  public static final int attrck = 0;
  public static final int attrcl = 1;
  public static final int attrcm = 3;
  public static final int attrcn = 4;
  public static final int attrco = 2;
  public static final int attrcq = 17;
  public static final int attrcr = 19;
  public static final int attrcs = 18;
  public static final int attrct = 14;
  public static final int attrcu = 9;
  public static final int attrcv = 11;
  public static final int attrcw = 3;
  public static final int attrcx = 1;
  public static final int attrcy = 0;
  public static final int attrcz = 2;
  public static final int attrd = 11;
  public static final int attrdA = 3;
  public static final int attrdB = 0;
  public static final int attrdC = 1;
  public static final int attrdD = 2;
  public static final int attrdE = 4;
  public static final int attrdG = 3;
  public static final int attrdH = 0;
  public static final int attrdI = 4;
  public static final int attrdJ = 5;
  public static final int attrdK = 2;
  public static final int attrdL = 1;
  public static final int attrdN = 0;
  public static final int attrdP = 1;
  public static final int attrdQ = 0;
  public static final int attrdR = 2;
  public static final int attrdS = 13;
  public static final int attrdT = 12;
  public static final int attrdU = 10;
  public static final int attrdV = 11;
  public static final int attrdW = 9;
  public static final int attrdX = 8;
  public static final int attrdY = 3;
  public static final int attrdZ = 4;
  public static final int attrda = 1;
  public static final int attrdf = 0;
  public static final int attrdg = 3;
  public static final int attrdh = 2;
  public static final int attrdi = 1;
  public static final int attrdj = 4;
  public static final int attrdk = 13;
  public static final int attrdl = 8;
  public static final int attrdm = 9;
  public static final int attrdn = 6;
  public static final int attrDo2 = 5;
  public static final int attrdp = 15;
  public static final int attrdq = 7;
  public static final int attrdr = 11;
  public static final int attrds = 10;
  public static final int attrdt = 16;
  public static final int attrdu = 14;
  public static final int attrdv = 12;
  public static final int attre = 21;
  public static final int attreA = 6;
  public static final int attreB = 10;
  public static final int attreC = 7;
  public static final int attreD = 8;
  public static final int attreE = 5;
  public static final int attreF = 9;
  public static final int attreG = 4;
  public static final int attreH = 26;
  public static final int attreI = 20;
  public static final int attreJ = 25;
  public static final int attreK = 24;
  public static final int attreL = 11;
  public static final int attreM = 3;
  public static final int attreN = 13;
  /**
   * 28 is also the value of attrl. As a position it needs at least 29 elements: attrsa (30),
   * attrsaJ (121), attrsbe (34), attrsce (32) and attrsev (29) are long enough. attrset, with 28
   * elements, would throw ArrayIndexOutOfBoundsException.
   */
  public static final int attreO = 28;
  public static final int attreP = 2;
  public static final int attreQ = 14;
  public static final int attreR = 18;
  public static final int attreS = 16;
  public static final int attreT = 15;
  public static final int attreU = 17;
  /**
   * Reading attreV makes the compiler emit a deprecation warning. The value 19 is still inlined as
   * usual, and attrk holds the same 19.
   */
  @Deprecated
  public static final int attreV = 19;
  public static final int attreW = 12;
  public static final int attreX = 27;
  public static final int attreZ = 0;
  public static final int attrea = 5;
  public static final int attreb = 6;
  public static final int attrec = 7;
  public static final int attreg = 10;
  public static final int attreh = 6;
  public static final int attrei = 7;
  public static final int attrej = 8;
  public static final int attrek = 9;
  public static final int attrel = 3;
  public static final int attrem = 4;
  public static final int attren = 5;
  public static final int attreo = 0;
  public static final int attrep = 2;
  public static final int attreq = 1;
  public static final int attrer = 12;
  public static final int attres = 11;
  public static final int attrew = 0;
  public static final int attrex = 21;
  public static final int attrey = 23;
  public static final int attrez = 22;
  public static final int attrf = 20;
  public static final int attrfa = 4;
  public static final int attrfc = 0;
  public static final int attrfd = 1;
  public static final int attrfe = 2;
  public static final int attrfg = 0;
  public static final int attrfh = 2;
  public static final int attrfi = 1;
  public static final int attrg = 13;
  public static final int attrh = 4;
  public static final int attri = 26;
  public static final int attrj = 1;
  public static final int attrk = 19;
  public static final int attrl = 28;
  public static final int attrm = 0;
  public static final int attrn = 8;
  public static final int attro = 27;
  public static final int attrp = 5;
  public static final int attrq = 7;
  public static final int attrr = 2;
  public static final int attrs = 6;
  public static final int attru = 0;
  public static final int attrw = 0;
  public static final int attrz = 3;
  /**
   * Unlike the scalars, the arrays are not compile-time constants: each is built once when the
   * class initializes, and users read it through the field at run time. Because every non-empty
   * array is strictly ascending, Arrays.binarySearch returns a correct position on any of them. An
   * added element must keep that order for the search to stay correct. attrsa has 30 elements: one
   * value, 28 consecutive values from 2130772196 to 2130772223, then 2130772298.
   */
  public static final int[] attrsa = new int[]{2130772120, 2130772196, 2130772197, 2130772198,
    2130772199, 2130772200, 2130772201, 2130772202, 2130772203, 2130772204, 2130772205, 2130772206,
    2130772207, 2130772208, 2130772209, 2130772210, 2130772211, 2130772212, 2130772213, 2130772214,
    2130772215, 2130772216, 2130772217, 2130772218, 2130772219, 2130772220, 2130772221, 2130772222,
    2130772223, 2130772298};
  /**
   * A one-element array. Its value also opens attrsbq and attrsbV, but those are separate array
   * objects, so a change to one does not change the others.
   */
  public static final int[] attrst = new int[]{16842931};
  /**
   * attrsv holds the same single value that opens attrsbd.
   */
  public static final int[] attrsv = new int[]{16843071};
  /**
   * A zero-length array: its length is 0, a loop over it runs no times, and any indexed read
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] attrsx = new int[]{};
  /**
   * Of these six values, the first five also appear in attrsa; the last, 2130772224, does not,
   * because attrsa jumps from 2130772223 to 2130772298.
   */
  public static final int[] attrsy = new int[]{2130772196, 2130772202, 2130772203, 2130772206,
    2130772208, 2130772224};
  public static final int[] attrsE = new int[]{2130772225, 2130772226};
  public static final int[] attrsH = new int[]{2130771968};
  public static final int[] attrsI = new int[]{16842994, 2130772227, 2130772228, 2130772229,
    2130772230, 2130772231, 2130772232, 2130772233};
  /**
   * attrsR and attrsdF list the same six values in the same order. Arrays.equals on them returns
   * true, while == returns false, because they are distinct objects.
   */
  public static final int[] attrsR = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
    16843533};
  public static final int[] attrsY = new int[]{16842960, 16843161};
  public static final int[] attrsab = new int[]{16843161, 16843849, 16843850, 16843851};
  /**
   * 2130772222 appears in six arrays: attrsa, attrsag, attrsaZ, attrsbB, attrscS and attrsdy. A
   * search for it finds a different position in each.
   */
  public static final int[] attrsag = new int[]{16842964, 16843919, 16844096, 2130772038,
    2130772039, 2130772222};
  public static final int[] attrsah = new int[]{2130772040, 2130772041, 2130772042, 2130772043};
  public static final int[] attrsai = new int[]{2130772044, 2130772045};
  public static final int[] attrsaj = new int[]{16843033, 2130772234, 2130772235, 2130772236};
  public static final int[] attrsan = new int[]{16843074, 2130772237, 2130772238, 2130772239};
  public static final int[] attrsas = new int[]{16842804, 16843117, 16843118, 16843119, 16843120,
    16843666, 16843667};
  public static final int[] attrsaA = new int[]{16842804, 2130772240, 2130772241, 2130772242,
    2130772243, 2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249};
  /**
   * The longest array: two lower-band values followed by the 119 consecutive values from
   * 2130772250 to 2130772368, for 121 elements in all.
   */
  public static final int[] attrsaJ = new int[]{16842839, 16842926, 2130772250, 2130772251,
    2130772252, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257, 2130772258, 2130772259,
    2130772260, 2130772261, 2130772262, 2130772263, 2130772264, 2130772265, 2130772266, 2130772267,
    2130772268, 2130772269, 2130772270, 2130772271, 2130772272, 2130772273, 2130772274, 2130772275,
    2130772276, 2130772277, 2130772278, 2130772279, 2130772280, 2130772281, 2130772282, 2130772283,
    2130772284, 2130772285, 2130772286, 2130772287, 2130772288, 2130772289, 2130772290, 2130772291,
    2130772292, 2130772293, 2130772294, 2130772295, 2130772296, 2130772297, 2130772298, 2130772299,
    2130772300, 2130772301, 2130772302, 2130772303, 2130772304, 2130772305, 2130772306, 2130772307,
    2130772308, 2130772309, 2130772310, 2130772311, 2130772312, 2130772313, 2130772314, 2130772315,
    2130772316, 2130772317, 2130772318, 2130772319, 2130772320, 2130772321, 2130772322, 2130772323,
    2130772324, 2130772325, 2130772326, 2130772327, 2130772328, 2130772329, 2130772330, 2130772331,
    2130772332, 2130772333, 2130772334, 2130772335, 2130772336, 2130772337, 2130772338, 2130772339,
    2130772340, 2130772341, 2130772342, 2130772343, 2130772344, 2130772345, 2130772346, 2130772347,
    2130772348, 2130772349, 2130772350, 2130772351, 2130772352, 2130772353, 2130772354, 2130772355,
    2130772356, 2130772357, 2130772358, 2130772359, 2130772360, 2130772361, 2130772362, 2130772363,
    2130772364, 2130772365, 2130772366, 2130772367, 2130772368};
  public static final int[] attrsaY = new int[]{2130772046, 2130772047, 2130772048, 2130772049,
    2130772050, 2130772441};
  /**
   * The run 2130772126 to 2130772129 here is also the start of the upper-band run in attrscS.
   */
  public static final int[] attrsaZ = new int[]{2130772051, 2130772052, 2130772053, 2130772054,
    2130772055, 2130772126, 2130772127, 2130772128, 2130772129, 2130772222};
  public static final int[] attrsba = new int[]{2130772056, 2130772057, 2130772058, 2130772059};
  public static final int[] attrsbb = new int[]{2130772369};
  /**
   * 13 elements: the two consecutive lower-band values 16843071 and 16843072, then the eleven
   * consecutive values from 2130771994 to 2130772004.
   */
  public static final int[] attrsbd = new int[]{16843071, 16843072, 2130771994, 2130771995,
    2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003,
    2130772004};
  /**
   * 34 elements: five lower-band values, then 2130772014, 2130772018, 2130772020, then the
   * consecutive run from 2130772060 to 2130772085.
   */
  public static final int[] attrsbe = new int[]{16842804, 16842923, 16843039, 16843087, 16843237,
    2130772014, 2130772018, 2130772020, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064,
    2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072,
    2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080,
    2130772081, 2130772082, 2130772083, 2130772084, 2130772085};
  public static final int[] attrsbf = new int[]{2130772086, 2130772087, 2130772088, 2130772089,
    2130772090, 2130772091};
  public static final int[] attrsbg = new int[]{2130772479, 2130772480, 2130772481, 2130772482};
  public static final int[] attrsbh = new int[]{2130772443, 2130772444, 2130772445, 2130772446,
    2130772447, 2130772448};
  public static final int[] attrsbi = new int[]{2130772092, 2130772093, 2130772094, 2130772095,
    2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103,
    2130772104, 2130772105, 2130772106, 2130772198};
  public static final int[] attrsbj = new int[]{2130772107, 2130772108};
  public static final int[] attrsbk = new int[]{16843173, 16843551, 2130772464};
  public static final int[] attrsbl = new int[]{16843015, 2130772370, 2130772371};
  public static final int[] attrsbp = new int[]{2130772456, 2130772457};
  public static final int[] attrsbq = new int[]{16842931, 2130772458, 2130772459, 2130772460,
    2130772461, 2130772462, 2130772463};
  public static final int[] attrsbr = new int[]{2130772007, 2130772008};
  public static final int[] attrsbs = new int[]{2130772372, 2130772373, 2130772374, 2130772375,
    2130772376, 2130772377, 2130772378, 2130772379};
  /**
   * 20 elements, all in the upper band, ending with the pair 2130772441 and 2130772442, which also
   * ends attrscc.
   */
  public static final int[] attrsbB = new int[]{2130771969, 2130771970, 2130771971, 2130771972,
    2130771973, 2130771974, 2130771975, 2130772014, 2130772018, 2130772020, 2130772109, 2130772110,
    2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772222, 2130772441, 2130772442};
  public static final int[] attrsbC = new int[]{2130772116};
  public static final int[] attrsbD = new int[]{2130771976, 2130771977, 2130771978, 2130771979,
    2130771980, 2130771981, 2130771982, 2130771983};
  public static final int[] attrsbE = new int[]{2130772117, 2130772118};
  public static final int[] attrsbF = new int[]{2130772465, 2130772466, 2130772467, 2130772468,
    2130772469, 2130772470};
  public static final int[] attrsbG = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
    2130772471, 2130772472, 2130772473, 2130772474, 2130772475};
  public static final int[] attrsbH = new int[]{16843017, 16843264, 2130772119};
  public static final int[] attrsbI = new int[]{16843165, 16843166, 16843169, 16843170, 16843171,
    16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
  public static final int[] attrsbJ = new int[]{16843173, 16844052};
  public static final int[] attrsbK = new int[]{2130772021, 2130772022, 2130772476, 2130772477,
    2130772478};
  public static final int[] attrsbL = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
    2130772205, 2130772380, 2130772381, 2130772382};
  public static final int[] attrsbV = new int[]{16842931, 16842996, 16842997, 16843137};
  public static final int[] attrsbY = new int[]{16843436, 16843437};
  public static final int[] attrscb = new int[]{2130772449, 2130772450, 2130772451};
  public static final int[] attrscc = new int[]{16843191, 16843192, 16843193, 16843194, 2130772018,
    2130772021, 2130772022, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124, 2130772125,
    2130772391, 2130772441, 2130772442};
  public static final int[] attrscd = new int[]{2130772021, 2130772022};
  /**
   * 32 elements with gaps (no 2130772014, 2130772018, 2130772020 or 2130772022); the last five
   * jump to far higher values.
   */
  public static final int[] attrsce = new int[]{2130772007, 2130772008, 2130772009, 2130772010,
    2130772011, 2130772012, 2130772013, 2130772015, 2130772016, 2130772017, 2130772019, 2130772023,
    2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031,
    2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772137, 2130772333,
    2130772334, 2130772335, 2130772342, 2130772356};
  public static final int[] attrscf = new int[]{2130772192, 2130772193, 2130772194};
  /**
   * attrscg and attrsch hold the same two values, which are also consecutive elements of attrsci
   * and attrscp; each field is still its own array object.
   */
  public static final int[] attrscg = new int[]{16843230, 16843231};
  public static final int[] attrsch = new int[]{16843230, 16843231};
  public static final int[] attrsci = new int[]{16842766, 16842960, 16843156, 16843230, 16843231,
    16843232};
  public static final int[] attrscp = new int[]{16842754, 16842766, 16842960, 16843014, 16843156,
    16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130772124,
    2130772383, 2130772384, 2130772385, 2130772386, 2130772387, 2130772388, 2130772389, 2130772390,
    2130772391};
  public static final int[] attrscN = new int[]{16842926, 16843052, 16843053, 16843054, 16843055,
    16843056, 16843057, 2130772392, 2130772393};
  public static final int[] attrscS = new int[]{16842964, 16842973, 16843039, 2130772126, 2130772127,
    2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772222};
  public static final int[] attrscT = new int[]{16843126, 16843465, 2130772394};
  public static final int[] attrscW = new int[]{2130772395};
  public static final int[] attrscX = new int[]{2130772483};
  public static final int[] attrscY = new int[]{2130772396, 2130772397};
  /**
   * Its last value is 2130771992, and attrsbd's upper band starts at 2130771994; the value between
   * them, 2130771993, is not in any array in this class.
   */
  public static final int[] attrsdb = new int[]{16842948, 16842993, 2130771984, 2130771985,
    2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992};
  public static final int[] attrsdc = new int[]{2130772134};
  public static final int[] attrsdd = new int[]{2130772135};
  public static final int[] attrsde = new int[]{16842970, 16843039, 16843296, 16843364, 2130772072,
    2130772398, 2130772399, 2130772400, 2130772401, 2130772402, 2130772403, 2130772404, 2130772405,
    2130772406, 2130772407, 2130772408, 2130772409};
  public static final int[] attrsdw = new int[]{2130772452, 2130772453, 2130772454};
  public static final int[] attrsdx = new int[]{2130772136, 2130772137};
  public static final int[] attrsdy = new int[]{16843039, 2130772138, 2130772222};
  public static final int[] attrsdz = new int[]{16842930, 16843126, 16843131, 16843362, 2130772223};
  public static final int[] attrsdF = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
    16843533};
  /**
   * Its single value is also the second element of attrsY and the first of attrsab.
   */
  public static final int[] attrsdM = new int[]{16843161};
  public static final int[] attrsdO = new int[]{16843044, 16843045, 16843074, 2130772410,
    2130772411, 2130772412, 2130772413, 2130772414, 2130772415, 2130772416, 2130772417, 2130772418,
    2130772419, 2130772420};
  public static final int[] attrsed = new int[]{16842754, 16842994, 16843087};
  public static final int[] attrsee = new int[]{2130772139, 2130772140, 2130772141, 2130772142,
    2130772143, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150,
    2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158,
    2130772159, 2130772160, 2130772161, 2130772162, 2130772163};
  public static final int[] attrsef = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
    16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130772240, 2130772246};
  /**
   * 28 elements, positions 0 to 27: two lower-band values, then the 26 consecutive values from
   * 2130772164 to 2130772189.
   */
  public static final int[] attrset = new int[]{16842906, 16843088, 2130772164, 2130772165,
    2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173,
    2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181,
    2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188, 2130772189};
  public static final int[] attrseu = new int[]{16842804, 2130772190, 2130772191};
  /**
   * 29 elements, positions 0 to 28, so 28 is its last valid position.
   */
  public static final int[] attrsev = new int[]{16842927, 16843072, 2130772198, 2130772201,
    2130772204, 2130772216, 2130772217, 2130772218, 2130772219, 2130772220, 2130772221, 2130772223,
    2130772421, 2130772422, 2130772423, 2130772424, 2130772425, 2130772426, 2130772427, 2130772428,
    2130772429, 2130772430, 2130772431, 2130772432, 2130772433, 2130772434, 2130772435, 2130772436,
    2130772437};
  public static final int[] attrseY = new int[]{16842752, 16842970, 2130772438, 2130772439,
    2130772440};
  /**
   * 2130772441 here also appears in attrsaY, attrsbB and attrscc.
   */
  public static final int[] attrsfb = new int[]{16842964, 2130772441, 2130772442};
  public static final int[] attrsff = new int[]{16842960, 16842994, 16842995};
}
