package redfin.search.protos;

/**
 * Protobuf enum {@code BlueprintIcon}
 */
public enum BlueprintIcon
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>UNDEFINED_ICON = 0;</code>
   */
  UNDEFINED_ICON(0),
  /**
   * <code>ADD = 1;</code>
   */
  ADD(1),
  /**
   * <code>ADDROUND = 2;</code>
   */
  ADDROUND(2),
  /**
   * <code>ADDROUNDFILLED = 3;</code>
   */
  ADDROUNDFILLED(3),
  /**
   * <code>AGENT = 4;</code>
   */
  AGENT(4),
  /**
   * <code>AGENTFILLED = 5;</code>
   */
  AGENTFILLED(5),
  /**
   * <code>AIR = 6;</code>
   */
  AIR(6),
  /**
   * <code>AIRFILLED = 7;</code>
   */
  AIRFILLED(7),
  /**
   * <code>ANNOUNCEMENT = 8;</code>
   */
  ANNOUNCEMENT(8),
  /**
   * <code>APP = 9;</code>
   */
  APP(9),
  /**
   * <code>ARROWDOWN = 10;</code>
   */
  ARROWDOWN(10),
  /**
   * <code>ARROWLEFT = 11;</code>
   */
  ARROWLEFT(11),
  /**
   * <code>ARROWRIGHT = 12;</code>
   */
  ARROWRIGHT(12),
  /**
   * <code>ARROWUP = 13;</code>
   */
  ARROWUP(13),
  /**
   * <code>ASTERISK = 14;</code>
   */
  ASTERISK(14),
  /**
   * <code>ATTACH = 15;</code>
   */
  ATTACH(15),
  /**
   * <code>AUDIO = 16;</code>
   */
  AUDIO(16),
  /**
   * <code>BACKWARD = 17;</code>
   */
  BACKWARD(17),
  /**
   * <code>BADGE = 18;</code>
   */
  BADGE(18),
  /**
   * <code>BADGEFILLED = 19;</code>
   */
  BADGEFILLED(19),
  /**
   * <code>BALCONY = 20;</code>
   */
  BALCONY(20),
  /**
   * <code>BALCONYFILLED = 21;</code>
   */
  BALCONYFILLED(21),
  /**
   * <code>BANK = 22;</code>
   */
  BANK(22),
  /**
   * <code>BANKFILLED = 23;</code>
   */
  BANKFILLED(23),
  /**
   * <code>BATH = 24;</code>
   */
  BATH(24),
  /**
   * <code>BATHFILLED = 25;</code>
   */
  BATHFILLED(25),
  /**
   * <code>BED = 26;</code>
   */
  BED(26),
  /**
   * <code>BEDFILLED = 27;</code>
   */
  BEDFILLED(27),
  /**
   * <code>BIKE = 28;</code>
   */
  BIKE(28),
  /**
   * <code>BIRD = 29;</code>
   */
  BIRD(29),
  /**
   * <code>BLOCK = 30;</code>
   */
  BLOCK(30),
  /**
   * <code>BOLT = 31;</code>
   */
  BOLT(31),
  /**
   * <code>BOLTFILLED = 32;</code>
   */
  BOLTFILLED(32),
  /**
   * <code>BOOKMARK = 33;</code>
   */
  BOOKMARK(33),
  /**
   * <code>BOOKMARKFILLED = 34;</code>
   */
  BOOKMARKFILLED(34),
  /**
   * <code>BRIEFCASE = 35;</code>
   */
  BRIEFCASE(35),
  /**
   * <code>BUG = 36;</code>
   */
  BUG(36),
  /**
   * <code>BUS = 37;</code>
   */
  BUS(37),
  /**
   * <code>CALCULATOR = 38;</code>
   */
  CALCULATOR(38),
  /**
   * <code>CALCULATORFILLED = 39;</code>
   */
  CALCULATORFILLED(39),
  /**
   * <code>CALENDAR = 40;</code>
   */
  CALENDAR(40),
  /**
   * <code>CAMERA = 41;</code>
   */
  CAMERA(41),
  /**
   * <code>CAMERAFILLED = 42;</code>
   */
  CAMERAFILLED(42),
  /**
   * <code>CAR = 43;</code>
   */
  CAR(43),
  /**
   * <code>CARDBOARDBOX = 44;</code>
   */
  CARDBOARDBOX(44),
  /**
   * <code>CASTLE = 45;</code>
   */
  CASTLE(45),
  /**
   * <code>CASTLEFILLED = 46;</code>
   */
  CASTLEFILLED(46),
  /**
   * <code>CAT = 47;</code>
   */
  CAT(47),
  /**
   * <code>CAUTION = 48;</code>
   */
  CAUTION(48),
  /**
   * <code>CAUTIONFILLED = 49;</code>
   */
  CAUTIONFILLED(49),
  /**
   * <code>CAUTIONROUNDFILLED = 50;</code>
   */
  CAUTIONROUNDFILLED(50),
  /**
   * <code>CHARTBAR = 51;</code>
   */
  CHARTBAR(51),
  /**
   * <code>CHARTLINE = 52;</code>
   */
  CHARTLINE(52),
  /**
   * <code>CHARTSCATTER = 53;</code>
   */
  CHARTSCATTER(53),
  /**
   * <code>CHATBUBBLE = 54;</code>
   */
  CHATBUBBLE(54),
  /**
   * <code>CHATBUBBLEFILLED = 55;</code>
   */
  CHATBUBBLEFILLED(55),
  /**
   * <code>CHATDOTS = 56;</code>
   */
  CHATDOTS(56),
  /**
   * <code>CHATDOTSFILLED = 57;</code>
   */
  CHATDOTSFILLED(57),
  /**
   * <code>CHATFEEDBACK = 58;</code>
   */
  CHATFEEDBACK(58),
  /**
   * <code>CHATFEEDBACKFILLED = 59;</code>
   */
  CHATFEEDBACKFILLED(59),
  /**
   * <code>CHATMAGIC = 60;</code>
   */
  CHATMAGIC(60),
  /**
   * <code>CHATMAGICFILLED = 61;</code>
   */
  CHATMAGICFILLED(61),
  /**
   * <code>CHATQUESTION = 62;</code>
   */
  CHATQUESTION(62),
  /**
   * <code>CHATQUESTIONFILLED = 63;</code>
   */
  CHATQUESTIONFILLED(63),
  /**
   * <code>CHATTEXT = 64;</code>
   */
  CHATTEXT(64),
  /**
   * <code>CHATTEXTFILLED = 65;</code>
   */
  CHATTEXTFILLED(65),
  /**
   * <code>CHATTHREAD = 66;</code>
   */
  CHATTHREAD(66),
  /**
   * <code>CHATTHREADFILLED = 67;</code>
   */
  CHATTHREADFILLED(67),
  /**
   * <code>CHECKMARK = 68;</code>
   */
  CHECKMARK(68),
  /**
   * <code>CHECKMARKSM = 69;</code>
   */
  CHECKMARKSM(69),
  /**
   * <code>CHEVRONDOWN = 70;</code>
   */
  CHEVRONDOWN(70),
  /**
   * <code>CHEVRONDOWNSM = 71;</code>
   */
  CHEVRONDOWNSM(71),
  /**
   * <code>CHEVRONLEFT = 72;</code>
   */
  CHEVRONLEFT(72),
  /**
   * <code>CHEVRONLEFTSM = 73;</code>
   */
  CHEVRONLEFTSM(73),
  /**
   * <code>CHEVRONRIGHT = 74;</code>
   */
  CHEVRONRIGHT(74),
  /**
   * <code>CHEVRONRIGHTSM = 75;</code>
   */
  CHEVRONRIGHTSM(75),
  /**
   * <code>CHEVRONUP = 76;</code>
   */
  CHEVRONUP(76),
  /**
   * <code>CHEVRONUPSM = 77;</code>
   */
  CHEVRONUPSM(77),
  /**
   * <code>CLAIMHOME = 78;</code>
   */
  CLAIMHOME(78),
  /**
   * <code>CLEAR = 79;</code>
   */
  CLEAR(79),
  /**
   * <code>CLEARFILLED = 80;</code>
   */
  CLEARFILLED(80),
  /**
   * <code>CLOCK = 81;</code>
   */
  CLOCK(81),
  /**
   * <code>CLOCKFILLED = 82;</code>
   */
  CLOCKFILLED(82),
  /**
   * <code>CLOSE = 83;</code>
   */
  CLOSE(83),
  /**
   * <code>CLOSETHANGER = 84;</code>
   */
  CLOSETHANGER(84),
  /**
   * <code>COOP = 85;</code>
   */
  COOP(85),
  /**
   * <code>COCKTAIL = 86;</code>
   */
  COCKTAIL(86),
  /**
   * <code>COCKTAILFILLED = 87;</code>
   */
  COCKTAILFILLED(87),
  /**
   * <code>COFFEE = 88;</code>
   */
  COFFEE(88),
  /**
   * <code>COFFEEFILLED = 89;</code>
   */
  COFFEEFILLED(89),
  /**
   * <code>COLLAPSECIRCLE = 90;</code>
   */
  COLLAPSECIRCLE(90),
  /**
   * <code>COMBINE = 91;</code>
   */
  COMBINE(91),
  /**
   * <code>COMPASS = 92;</code>
   */
  COMPASS(92),
  /**
   * <code>COMPASSFILLED = 93;</code>
   */
  COMPASSFILLED(93),
  /**
   * <code>CONDO = 94;</code>
   */
  CONDO(94),
  /**
   * <code>CONDOFILLED = 95;</code>
   */
  CONDOFILLED(95),
  /**
   * <code>CONFIRM = 96;</code>
   */
  CONFIRM(96),
  /**
   * <code>CONFIRMFILLED = 97;</code>
   */
  CONFIRMFILLED(97),
  /**
   * <code>COPY = 98;</code>
   */
  COPY(98),
  /**
   * <code>DELETE = 99;</code>
   */
  DELETE(99),
  /**
   * <code>DESKTOP = 100;</code>
   */
  DESKTOP(100),
  /**
   * <code>DIAMOND = 101;</code>
   */
  DIAMOND(101),
  /**
   * <code>DIAMONDFILLED = 102;</code>
   */
  DIAMONDFILLED(102),
  /**
   * <code>DIRECTIONS = 103;</code>
   */
  DIRECTIONS(103),
  /**
   * <code>DIRECTIONSFILLED = 104;</code>
   */
  DIRECTIONSFILLED(104),
  /**
   * <code>DISHWASHER = 105;</code>
   */
  DISHWASHER(105),
  /**
   * <code>DISHWASHERFILLED = 106;</code>
   */
  DISHWASHERFILLED(106),
  /**
   * <code>DOCUMENT = 107;</code>
   */
  DOCUMENT(107),
  /**
   * <code>DOCUMENTALT = 108;</code>
   */
  DOCUMENTALT(108),
  /**
   * <code>DOCUMENTEMPTY = 109;</code>
   */
  DOCUMENTEMPTY(109),
  /**
   * <code>DOG = 110;</code>
   */
  DOG(110),
  /**
   * <code>DOORATTENDANT = 111;</code>
   */
  DOORATTENDANT(111),
  /**
   * <code>DOORATTENDANTFILLED = 112;</code>
   */
  DOORATTENDANTFILLED(112),
  /**
   * <code>DOWNLOAD = 113;</code>
   */
  DOWNLOAD(113),
  /**
   * <code>DRAW = 114;</code>
   */
  DRAW(114),
  /**
   * <code>DROPDOWN = 115;</code>
   */
  DROPDOWN(115),
  /**
   * <code>DROUGHT = 116;</code>
   */
  DROUGHT(116),
  /**
   * <code>DROUGHTFILLED = 117;</code>
   */
  DROUGHTFILLED(117),
  /**
   * <code>EDIT = 118;</code>
   */
  EDIT(118),
  /**
   * <code>ELEVATOR = 119;</code>
   */
  ELEVATOR(119),
  /**
   * <code>ELEVATORFILLED = 120;</code>
   */
  ELEVATORFILLED(120),
  /**
   * <code>EMAIL = 121;</code>
   */
  EMAIL(121),
  /**
   * <code>EMAILOPEN = 122;</code>
   */
  EMAILOPEN(122),
  /**
   * <code>EQUALHOUSING = 123;</code>
   */
  EQUALHOUSING(123),
  /**
   * <code>ERROR = 124;</code>
   */
  ERROR(124),
  /**
   * <code>ERRORFILLED = 125;</code>
   */
  ERRORFILLED(125),
  /**
   * <code>EVCHARGER = 126;</code>
   */
  EVCHARGER(126),
  /**
   * <code>EVCHARGERFILLED = 127;</code>
   */
  EVCHARGERFILLED(127),
  /**
   * <code>EXPANDCIRCLE = 128;</code>
   */
  EXPANDCIRCLE(128),
  /**
   * <code>FAN = 129;</code>
   */
  FAN(129),
  /**
   * <code>FANFILLED = 130;</code>
   */
  FANFILLED(130),
  /**
   * <code>FAVORITEFILLED = 132;</code>
   */
  FAVORITEFILLED(132),
  /**
   * <code>FEED = 133;</code>
   */
  FEED(133),
  /**
   * <code>FEEDFILLED = 134;</code>
   */
  FEEDFILLED(134),
  /**
   * <code>FENCE = 135;</code>
   */
  FENCE(135),
  /**
   * <code>FILTER = 136;</code>
   */
  FILTER(136),
  /**
   * <code>FILTERFILLED = 137;</code>
   */
  FILTERFILLED(137),
  /**
   * <code>FIREHYDRANT = 138;</code>
   */
  FIREHYDRANT(138),
  /**
   * <code>FIREHYDRANTFILLED = 139;</code>
   */
  FIREHYDRANTFILLED(139),
  /**
   * <code>FIREPLACE = 140;</code>
   */
  FIREPLACE(140),
  /**
   * <code>FIREPLACEFILLED = 141;</code>
   */
  FIREPLACEFILLED(141),
  /**
   * <code>FISH = 142;</code>
   */
  FISH(142),
  /**
   * <code>FLAME = 143;</code>
   */
  FLAME(143),
  /**
   * <code>FLAMEFILLED = 144;</code>
   */
  FLAMEFILLED(144),
  /**
   * <code>FLOOD = 145;</code>
   */
  FLOOD(145),
  /**
   * <code>FLOODFILLED = 146;</code>
   */
  FLOODFILLED(146),
  /**
   * <code>FLOORINGCARPET = 147;</code>
   */
  FLOORINGCARPET(147),
  /**
   * <code>FLOORINGCARPETFILLED = 148;</code>
   */
  FLOORINGCARPETFILLED(148),
  /**
   * <code>FLOORINGHARDWOOD = 149;</code>
   */
  FLOORINGHARDWOOD(149),
  /**
   * <code>FLOORINGHARDWOODFILLED = 150;</code>
   */
  FLOORINGHARDWOODFILLED(150),
  /**
   * <code>FLOORINGTILE = 151;</code>
   */
  FLOORINGTILE(151),
  /**
   * <code>FLOORINGTILEFILLED = 152;</code>
   */
  FLOORINGTILEFILLED(152),
  /**
   * <code>FLOORPLAN = 153;</code>
   */
  FLOORPLAN(153),
  /**
   * <code>FORWARD = 154;</code>
   */
  FORWARD(154),
  /**
   * <code>GARAGE = 155;</code>
   */
  GARAGE(155),
  /**
   * <code>GARAGEFILLED = 156;</code>
   */
  GARAGEFILLED(156),
  /**
   * <code>GLOBE = 157;</code>
   */
  GLOBE(157),
  /**
   * <code>GLOBEWEB = 158;</code>
   */
  GLOBEWEB(158),
  /**
   * <code>GOLDTOUR = 159;</code>
   */
  GOLDTOUR(159),
  /**
   * <code>GRID = 160;</code>
   */
  GRID(160),
  /**
   * <code>GRIDFILLED = 161;</code>
   */
  GRIDFILLED(161),
  /**
   * <code>GRIP = 162;</code>
   */
  GRIP(162),
  /**
   * <code>GYM = 163;</code>
   */
  GYM(163),
  /**
   * <code>GYMFILLED = 164;</code>
   */
  GYMFILLED(164),
  /**
   * <code>HASH = 165;</code>
   */
  HASH(165),
  /**
   * <code>HELP = 166;</code>
   */
  HELP(166),
  /**
   * <code>HELPFILLED = 167;</code>
   */
  HELPFILLED(167),
  /**
   * <code>HIGHENDTOUR = 168;</code>
   */
  HIGHENDTOUR(168),
  /**
   * <code>HISTORY = 169;</code>
   */
  HISTORY(169),
  /**
   * <code>HOUSE = 170;</code>
   */
  HOUSE(170),
  /**
   * <code>HOUSEFILLED = 171;</code>
   */
  HOUSEFILLED(171),
  /**
   * <code>INCOMINGCALL = 172;</code>
   */
  INCOMINGCALL(172),
  /**
   * <code>INFO = 173;</code>
   */
  INFO(173),
  /**
   * <code>INFOFILLED = 174;</code>
   */
  INFOFILLED(174),
  /**
   * <code>INFOFILLEDSM = 175;</code>
   */
  INFOFILLEDSM(175),
  /**
   * <code>KEYS = 176;</code>
   */
  KEYS(176),
  /**
   * <code>KEYSFILLED = 177;</code>
   */
  KEYSFILLED(177),
  /**
   * <code>KILLERVIEWS = 178;</code>
   */
  KILLERVIEWS(178),
  /**
   * <code>LAND = 179;</code>
   */
  LAND(179),
  /**
   * <code>LANDALT = 180;</code>
   */
  LANDALT(180),
  /**
   * <code>LAYERS = 181;</code>
   */
  LAYERS(181),
  /**
   * <code>LAYERSFILLED = 182;</code>
   */
  LAYERSFILLED(182),
  /**
   * <code>LAYOUT = 183;</code>
   */
  LAYOUT(183),
  /**
   * <code>LIGHTBULB = 184;</code>
   */
  LIGHTBULB(184),
  /**
   * <code>LIGHTBULBFILLED = 185;</code>
   */
  LIGHTBULBFILLED(185),
  /**
   * <code>LIGHTBULBSHINE = 186;</code>
   */
  LIGHTBULBSHINE(186),
  /**
   * <code>LIGHTBULBSHINEFILLED = 187;</code>
   */
  LIGHTBULBSHINEFILLED(187),
  /**
   * <code>LINK = 188;</code>
   */
  LINK(188),
  /**
   * <code>LINKBREAK = 189;</code>
   */
  LINKBREAK(189),
  /**
   * <code>LISTING = 190;</code>
   */
  LISTING(190),
  /**
   * <code>LISTINGFILLED = 191;</code>
   */
  LISTINGFILLED(191),
  /**
   * <code>LOCATE = 192;</code>
   */
  LOCATE(192),
  /**
   * <code>LOCATEFILLED = 193;</code>
   */
  LOCATEFILLED(193),
  /**
   * <code>LOCK = 194;</code>
   */
  LOCK(194),
  /**
   * <code>LOCKFILLED = 195;</code>
   */
  LOCKFILLED(195),
  /**
   * <code>LOTSOFLAND = 196;</code>
   */
  LOTSOFLAND(196),
  /**
   * <code>LOTSOFLANDFILLED = 197;</code>
   */
  LOTSOFLANDFILLED(197),
  /**
   * <code>MAGIC = 198;</code>
   */
  MAGIC(198),
  /**
   * <code>MAGICFILLED = 199;</code>
   */
  MAGICFILLED(199),
  /**
   * <code>MAINTENANCEWORKER = 200;</code>
   */
  MAINTENANCEWORKER(200),
  /**
   * <code>MAINTENANCEWORKERFILLED = 201;</code>
   */
  MAINTENANCEWORKERFILLED(201),
  /**
   * <code>MANAGE = 202;</code>
   */
  MANAGE(202),
  /**
   * <code>MAP = 203;</code>
   */
  MAP(203),
  /**
   * <code>MAPPIN = 204;</code>
   */
  MAPPIN(204),
  /**
   * <code>MAPPINFILLED = 205;</code>
   */
  MAPPINFILLED(205),
  /**
   * <code>MAXIMIZE = 206;</code>
   */
  MAXIMIZE(206),
  /**
   * <code>MEDICAL = 207;</code>
   */
  MEDICAL(207),
  /**
   * <code>MEDICALFILLED = 208;</code>
   */
  MEDICALFILLED(208),
  /**
   * <code>MENU = 209;</code>
   */
  MENU(209),
  /**
   * <code>METER = 210;</code>
   */
  METER(210),
  /**
   * <code>MICROWAVE = 211;</code>
   */
  MICROWAVE(211),
  /**
   * <code>MICROWAVEFILLED = 212;</code>
   */
  MICROWAVEFILLED(212),
  /**
   * <code>MILESTONE = 213;</code>
   */
  MILESTONE(213),
  /**
   * <code>MINIMIZE = 214;</code>
   */
  MINIMIZE(214),
  /**
   * <code>MINUS = 215;</code>
   */
  MINUS(215),
  /**
   * <code>MOBILEHOME = 216;</code>
   */
  MOBILEHOME(216),
  /**
   * <code>MOBILEHOMEFILLED = 217;</code>
   */
  MOBILEHOMEFILLED(217),
  /**
   * <code>MONEYBAG = 218;</code>
   */
  MONEYBAG(218),
  /**
   * <code>MONEYBAGFILLED = 219;</code>
   */
  MONEYBAGFILLED(219),
  /**
   * <code>MOON = 220;</code>
   */
  MOON(220),
  /**
   * <code>MOONFILLED = 221;</code>
   */
  MOONFILLED(221),
  /**
   * <code>MORE = 222;</code>
   */
  MORE(222),
  /**
   * <code>MOREROUND = 223;</code>
   */
  MOREROUND(223),
  /**
   * <code>MOREROUNDFILLED = 224;</code>
   */
  MOREROUNDFILLED(224),
  /**
   * <code>MOREVERTICAL = 225;</code>
   */
  MOREVERTICAL(225),
  /**
   * <code>MULTIFAMILY = 226;</code>
   */
  MULTIFAMILY(226),
  /**
   * <code>MULTIFAMILYFILLED = 227;</code>
   */
  MULTIFAMILYFILLED(227),
  /**
   * <code>MULTIPROPERTY = 228;</code>
   */
  MULTIPROPERTY(228),
  /**
   * <code>MUTE = 229;</code>
   */
  MUTE(229),
  /**
   * <code>NEWCONSTRUCTION = 230;</code>
   */
  NEWCONSTRUCTION(230),
  /**
   * <code>NEWCONSTRUCTIONFILLED = 231;</code>
   */
  NEWCONSTRUCTIONFILLED(231),
  /**
   * <code>NEWHOMES = 232;</code>
   */
  NEWHOMES(232),
  /**
   * <code>NEWWINDOW = 233;</code>
   */
  NEWWINDOW(233),
  /**
   * <code>NOTES = 234;</code>
   */
  NOTES(234),
  /**
   * <code>NOTIFICATION = 235;</code>
   */
  NOTIFICATION(235),
  /**
   * <code>NOTIFICATIONFILLED = 236;</code>
   */
  NOTIFICATIONFILLED(236),
  /**
   * <code>NOTIFICATIONOFF = 237;</code>
   */
  NOTIFICATIONOFF(237),
  /**
   * <code>NOTIFICATIONOFFFILLED = 238;</code>
   */
  NOTIFICATIONOFFFILLED(238),
  /**
   * <code>NUMBEREIGHT = 239;</code>
   */
  NUMBEREIGHT(239),
  /**
   * <code>NUMBEREIGHTFILLED = 240;</code>
   */
  NUMBEREIGHTFILLED(240),
  /**
   * <code>NUMBERFIVE = 241;</code>
   */
  NUMBERFIVE(241),
  /**
   * <code>NUMBERFIVEFILLED = 242;</code>
   */
  NUMBERFIVEFILLED(242),
  /**
   * <code>NUMBERFOUR = 243;</code>
   */
  NUMBERFOUR(243),
  /**
   * <code>NUMBERFOURFILLED = 244;</code>
   */
  NUMBERFOURFILLED(244),
  /**
   * <code>NUMBERNINE = 245;</code>
   */
  NUMBERNINE(245),
  /**
   * <code>NUMBERNINEFILLED = 246;</code>
   */
  NUMBERNINEFILLED(246),
  /**
   * <code>NUMBERONE = 247;</code>
   */
  NUMBERONE(247),
  /**
   * <code>NUMBERONEFILLED = 248;</code>
   */
  NUMBERONEFILLED(248),
  /**
   * <code>NUMBERSEVEN = 249;</code>
   */
  NUMBERSEVEN(249),
  /**
   * <code>NUMBERSEVENFILLED = 250;</code>
   */
  NUMBERSEVENFILLED(250),
  /**
   * <code>NUMBERSIX = 251;</code>
   */
  NUMBERSIX(251),
  /**
   * <code>NUMBERSIXFILLED = 252;</code>
   */
  NUMBERSIXFILLED(252),
  /**
   * <code>NUMBERTHREE = 253;</code>
   */
  NUMBERTHREE(253),
  /**
   * <code>NUMBERTHREEFILLED = 254;</code>
   */
  NUMBERTHREEFILLED(254),
  /**
   * <code>NUMBERTWO = 255;</code>
   */
  NUMBERTWO(255),
  /**
   * <code>NUMBERTWOFILLED = 256;</code>
   */
  NUMBERTWOFILLED(256),
  /**
   * <code>NUMBERZERO = 257;</code>
   */
  NUMBERZERO(257),
  /**
   * <code>NUMBERZEROFILLED = 258;</code>
   */
  NUMBERZEROFILLED(258),
  /**
   * <code>OFFICEWORKER = 259;</code>
   */
  OFFICEWORKER(259),
  /**
   * <code>OFFICEWORKERFILLED = 260;</code>
   */
  OFFICEWORKERFILLED(260),
  /**
   * <code>OPENHOUSE = 261;</code>
   */
  OPENHOUSE(261),
  /**
   * <code>OUTGOINGCALL = 262;</code>
   */
  OUTGOINGCALL(262),
  /**
   * <code>PAINTROLLER = 263;</code>
   */
  PAINTROLLER(263),
  /**
   * <code>PARKINGFILLED = 265;</code>
   */
  PARKINGFILLED(265),
  /**
   * <code>PATIO = 266;</code>
   */
  PATIO(266),
  /**
   * <code>PATIOFILLED = 267;</code>
   */
  PATIOFILLED(267),
  /**
   * <code>PAUSE = 268;</code>
   */
  PAUSE(268),
  /**
   * <code>PERCENT = 269;</code>
   */
  PERCENT(269),
  /**
   * <code>PHONE = 270;</code>
   */
  PHONE(270),
  /**
   * <code>PHOTO = 271;</code>
   */
  PHOTO(271),
  /**
   * <code>PHOTOFILLED = 272;</code>
   */
  PHOTOFILLED(272),
  /**
   * <code>PHOTOS = 273;</code>
   */
  PHOTOS(273),
  /**
   * <code>PIN = 274;</code>
   */
  PIN(274),
  /**
   * <code>PINCONDO = 275;</code>
   */
  PINCONDO(275),
  /**
   * <code>PINFILLED = 276;</code>
   */
  PINFILLED(276),
  /**
   * <code>PINLAND = 277;</code>
   */
  PINLAND(277),
  /**
   * <code>PINSINGLE = 278;</code>
   */
  PINSINGLE(278),
  /**
   * <code>PINTOWNHOUSE = 279;</code>
   */
  PINTOWNHOUSE(279),
  /**
   * <code>PLAY = 280;</code>
   */
  PLAY(280),
  /**
   * <code>PLAYROUND = 281;</code>
   */
  PLAYROUND(281),
  /**
   * <code>PLAYROUNDFILLED = 282;</code>
   */
  PLAYROUNDFILLED(282),
  /**
   * <code>PRICE = 283;</code>
   */
  PRICE(283),
  /**
   * <code>PRINT = 284;</code>
   */
  PRINT(284),
  /**
   * <code>PROFILE = 285;</code>
   */
  PROFILE(285),
  /**
   * <code>PROFILEADD = 286;</code>
   */
  PROFILEADD(286),
  /**
   * <code>PROFILEADDFILLED = 287;</code>
   */
  PROFILEADDFILLED(287),
  /**
   * <code>PROFILEFILLED = 288;</code>
   */
  PROFILEFILLED(288),
  /**
   * <code>PROFILEROUND = 289;</code>
   */
  PROFILEROUND(289),
  /**
   * <code>PROFILEROUNDFILLED = 290;</code>
   */
  PROFILEROUNDFILLED(290),
  /**
   * <code>PROFILEX = 291;</code>
   */
  PROFILEX(291),
  /**
   * <code>PROFILEXFILLED = 292;</code>
   */
  PROFILEXFILLED(292),
  /**
   * <code>PROPERTYHISTORY = 293;</code>
   */
  PROPERTYHISTORY(293),
  /**
   * <code>PROPERTYHISTORYFILLED = 294;</code>
   */
  PROPERTYHISTORYFILLED(294),
  /**
   * <code>PROPERTYPERCENT = 295;</code>
   */
  PROPERTYPERCENT(295),
  /**
   * <code>PROPERTYPERCENTFILLED = 296;</code>
   */
  PROPERTYPERCENTFILLED(296),
  /**
   * <code>PUSHPIN = 297;</code>
   */
  PUSHPIN(297),
  /**
   * <code>RLOGO = 298;</code>
   */
  RLOGO(298),
  /**
   * <code>RANCHFILLED = 300;</code>
   */
  RANCHFILLED(300),
  /**
   * <code>RECOMMEND = 301;</code>
   */
  RECOMMEND(301),
  /**
   * <code>RECOMMENDFILLED = 302;</code>
   */
  RECOMMENDFILLED(302),
  /**
   * <code>RECOMMENDED = 303;</code>
   */
  RECOMMENDED(303),
  /**
   * <code>REFRESH = 304;</code>
   */
  REFRESH(304),
  /**
   * <code>REFRIGERATOR = 305;</code>
   */
  REFRIGERATOR(305),
  /**
   * <code>REFRIGERATORFILLED = 306;</code>
   */
  REFRIGERATORFILLED(306),
  /**
   * <code>RELOAD = 307;</code>
   */
  RELOAD(307),
  /**
   * <code>REMINDER = 308;</code>
   */
  REMINDER(308),
  /**
   * <code>REMOVE = 309;</code>
   */
  REMOVE(309),
  /**
   * <code>REMOVEFILLED = 310;</code>
   */
  REMOVEFILLED(310),
  /**
   * <code>REORDER = 311;</code>
   */
  REORDER(311),
  /**
   * <code>REPEAT = 312;</code>
   */
  REPEAT(312),
  /**
   * <code>REPORT = 313;</code>
   */
  REPORT(313),
  /**
   * <code>REPORTFILLED = 314;</code>
   */
  REPORTFILLED(314),
  /**
   * <code>RESET = 315;</code>
   */
  RESET(315),
  /**
   * <code>RESPONSE = 316;</code>
   */
  RESPONSE(316),
  /**
   * <code>RESTAURANTS = 317;</code>
   */
  RESTAURANTS(317),
  /**
   * <code>RESTAURANTSFILLED = 318;</code>
   */
  RESTAURANTSFILLED(318),
  /**
   * <code>ROTATE = 319;</code>
   */
  ROTATE(319),
  /**
   * <code>RSS = 320;</code>
   */
  RSS(320),
  /**
   * <code>RULER = 321;</code>
   */
  RULER(321),
  /**
   * <code>RULERFILLED = 322;</code>
   */
  RULERFILLED(322),
  /**
   * <code>RUNNING = 323;</code>
   */
  RUNNING(323),
  /**
   * <code>SAUCELABS = 324;</code>
   */
  SAUCELABS(324),
  /**
   * <code>SCHOOLBUS = 325;</code>
   */
  SCHOOLBUS(325),
  /**
   * <code>SCHOOLS = 326;</code>
   */
  SCHOOLS(326),
  /**
   * <code>SCHOOLSFILLED = 327;</code>
   */
  SCHOOLSFILLED(327),
  /**
   * <code>SEARCH = 328;</code>
   */
  SEARCH(328),
  /**
   * <code>SEARCHCHECK = 329;</code>
   */
  SEARCHCHECK(329),
  /**
   * <code>SEARCHFILLED = 330;</code>
   */
  SEARCHFILLED(330),
  /**
   * <code>SECURE = 331;</code>
   */
  SECURE(331),
  /**
   * <code>SECUREFILLED = 332;</code>
   */
  SECUREFILLED(332),
  /**
   * <code>SEND = 333;</code>
   */
  SEND(333),
  /**
   * <code>SENDFILLED = 334;</code>
   */
  SENDFILLED(334),
  /**
   * <code>SENDUP = 335;</code>
   */
  SENDUP(335),
  /**
   * <code>SENDUPFILLED = 336;</code>
   */
  SENDUPFILLED(336),
  /**
   * <code>SETTINGS = 337;</code>
   */
  SETTINGS(337),
  /**
   * <code>SETTINGSFILLED = 338;</code>
   */
  SETTINGSFILLED(338),
  /**
   * <code>SHARE = 339;</code>
   */
  SHARE(339),
  /**
   * <code>SHAREANDROID = 340;</code>
   */
  SHAREANDROID(340),
  /**
   * <code>SHAREANDROIDFILLED = 341;</code>
   */
  SHAREANDROIDFILLED(341),
  /**
   * <code>SHAREFILLED = 342;</code>
   */
  SHAREFILLED(342),
  /**
   * <code>SHAREIOSFILLED = 343;</code>
   */
  SHAREIOSFILLED(343),
  /**
   * <code>SHAREDFAVORITES = 344;</code>
   */
  SHAREDFAVORITES(344),
  /**
   * <code>SHIP = 345;</code>
   */
  SHIP(345),
  /**
   * <code>SHIPFILLED = 346;</code>
   */
  SHIPFILLED(346),
  /**
   * <code>SHOPPINGBAG = 347;</code>
   */
  SHOPPINGBAG(347),
  /**
   * <code>SHOPPINGBAGFILLED = 348;</code>
   */
  SHOPPINGBAGFILLED(348),
  /**
   * <code>SHOPPINGCART = 349;</code>
   */
  SHOPPINGCART(349),
  /**
   * <code>SHOPPINGCARTFILLED = 350;</code>
   */
  SHOPPINGCARTFILLED(350),
  /**
   * <code>SIGN = 351;</code>
   */
  SIGN(351),
  /**
   * <code>SIGNIN = 352;</code>
   */
  SIGNIN(352),
  /**
   * <code>SIGNOUT = 353;</code>
   */
  SIGNOUT(353),
  /**
   * <code>SIGNATURE = 354;</code>
   */
  SIGNATURE(354),
  /**
   * <code>RESERVED_SIGNATURELISTING = 355;</code>
   */
  RESERVED_SIGNATURELISTING(355),
  /**
   * <code>SNOW = 356;</code>
   */
  SNOW(356),
  /**
   * <code>SOLARPANELS = 357;</code>
   */
  SOLARPANELS(357),
  /**
   * <code>SOLARPANELSFILLED = 358;</code>
   */
  SOLARPANELSFILLED(358),
  /**
   * <code>SORTDOWN = 359;</code>
   */
  SORTDOWN(359),
  /**
   * <code>SORTDOWNSM = 360;</code>
   */
  SORTDOWNSM(360),
  /**
   * <code>SORTUP = 361;</code>
   */
  SORTUP(361),
  /**
   * <code>SORTUPSM = 362;</code>
   */
  SORTUPSM(362),
  /**
   * <code>SPLIT = 363;</code>
   */
  SPLIT(363),
  /**
   * <code>SQUAREFOOT = 364;</code>
   */
  SQUAREFOOT(364),
  /**
   * <code>SQUAREFOOTFILLED = 365;</code>
   */
  SQUAREFOOTFILLED(365),
  /**
   * <code>STAR = 366;</code>
   */
  STAR(366),
  /**
   * <code>STARFILLED = 367;</code>
   */
  STARFILLED(367),
  /**
   * <code>STARHALF = 368;</code>
   */
  STARHALF(368),
  /**
   * <code>STOP = 369;</code>
   */
  STOP(369),
  /**
   * <code>STREETNOISE = 370;</code>
   */
  STREETNOISE(370),
  /**
   * <code>STREETVIEW = 371;</code>
   */
  STREETVIEW(371),
  /**
   * <code>STREETVIEWFILLED = 372;</code>
   */
  STREETVIEWFILLED(372),
  /**
   * <code>SUN = 373;</code>
   */
  SUN(373),
  /**
   * <code>SUNFILLED = 374;</code>
   */
  SUNFILLED(374),
  /**
   * <code>SUPPORT = 375;</code>
   */
  SUPPORT(375),
  /**
   * <code>SWIMMINGPOOL = 376;</code>
   */
  SWIMMINGPOOL(376),
  /**
   * <code>TABLEVIEW = 377;</code>
   */
  TABLEVIEW(377),
  /**
   * <code>TAG = 378;</code>
   */
  TAG(378),
  /**
   * <code>TEAM = 379;</code>
   */
  TEAM(379),
  /**
   * <code>TEAMFILLED = 380;</code>
   */
  TEAMFILLED(380),
  /**
   * <code>TEMPERATURE = 381;</code>
   */
  TEMPERATURE(381),
  /**
   * <code>TEMPERATUREFILLED = 382;</code>
   */
  TEMPERATUREFILLED(382),
  /**
   * <code>TERMINAL = 383;</code>
   */
  TERMINAL(383),
  /**
   * <code>THEME = 384;</code>
   */
  THEME(384),
  /**
   * <code>THEMEFILLED = 385;</code>
   */
  THEMEFILLED(385),
  /**
   * <code>THUMBSDOWN = 386;</code>
   */
  THUMBSDOWN(386),
  /**
   * <code>THUMBSDOWNFILLED = 387;</code>
   */
  THUMBSDOWNFILLED(387),
  /**
   * <code>THUMBSUP = 388;</code>
   */
  THUMBSUP(388),
  /**
   * <code>THUMBSUPFILLED = 389;</code>
   */
  THUMBSUPFILLED(389),
  /**
   * <code>THUNDERCLOUD = 390;</code>
   */
  THUNDERCLOUD(390),
  /**
   * <code>THUNDERCLOUDFILLED = 391;</code>
   */
  THUNDERCLOUDFILLED(391),
  /**
   * <code>TICKET = 392;</code>
   */
  TICKET(392),
  /**
   * <code>TICKETFILLED = 393;</code>
   */
  TICKETFILLED(393),
  /**
   * <code>TIMER = 394;</code>
   */
  TIMER(394),
  /**
   * <code>TOUR = 395;</code>
   */
  TOUR(395),
  /**
   * <code>TOUR3D = 396;</code>
   */
  TOUR3D(396),
  /**
   * <code>TOWNHOUSEFILLED = 398;</code>
   */
  TOWNHOUSEFILLED(398),
  /**
   * <code>TRAFFIC = 399;</code>
   */
  TRAFFIC(399),
  /**
   * <code>TRANSIT = 400;</code>
   */
  TRANSIT(400),
  /**
   * <code>TRENDDOWN = 401;</code>
   */
  TRENDDOWN(401),
  /**
   * <code>TRENDFLAT = 402;</code>
   */
  TRENDFLAT(402),
  /**
   * <code>TRENDUP = 403;</code>
   */
  TRENDUP(403),
  /**
   * <code>TURTLE = 404;</code>
   */
  TURTLE(404),
  /**
   * <code>UPLOAD = 405;</code>
   */
  UPLOAD(405),
  /**
   * <code>VIDEO = 406;</code>
   */
  VIDEO(406),
  /**
   * <code>VISIBLE = 407;</code>
   */
  VISIBLE(407),
  /**
   * <code>VISIBLEFILLED = 408;</code>
   */
  VISIBLEFILLED(408),
  /**
   * <code>VISIBLEOFF = 409;</code>
   */
  VISIBLEOFF(409),
  /**
   * <code>VISIBLEOFFFILLED = 410;</code>
   */
  VISIBLEOFFFILLED(410),
  /**
   * <code>VOICEMAIL = 411;</code>
   */
  VOICEMAIL(411),
  /**
   * <code>WALK = 412;</code>
   */
  WALK(412),
  /**
   * <code>WASHER = 413;</code>
   */
  WASHER(413),
  /**
   * <code>WASHERFILLED = 414;</code>
   */
  WASHERFILLED(414),
  /**
   * <code>WATER = 415;</code>
   */
  WATER(415),
  /**
   * <code>WIND = 416;</code>
   */
  WIND(416),
  /**
   * <code>WIRELESS = 417;</code>
   */
  WIRELESS(417),
  /**
   * <code>WRENCH = 418;</code>
   */
  WRENCH(418),
  /**
   * <code>XSM = 419;</code>
   */
  XSM(419),
  /**
   * <code>XOUT = 420;</code>
   */
  XOUT(420),
  /**
   * <code>XOUTFILLED = 421;</code>
   */
  XOUTFILLED(421),
  /**
   * <code>ZOOMIN = 422;</code>
   */
  ZOOMIN(422),
  /**
   * <code>ZOOMOUT = 423;</code>
   */
  ZOOMOUT(423),
  /**
   * UNRECOGNIZED is a sentinel, not an icon. It has no case in forNumber, so no number ever
   * resolves to it. getNumber throws IllegalArgumentException for it, and getValueDescriptor
   * throws IllegalStateException. The only way to obtain it here is valueOf with a descriptor
   * whose index is -1. It must stay last. Placed anywhere else, it would shift the ordinals of
   * every constant after it and break the ordinal-based descriptor lookups.
   */
  UNRECOGNIZED(-1),
  /**
   * Adding an icon means four edits that must agree: a constant with its number before
   * UNRECOGNIZED, a matching _VALUE int, a case in forNumber, and the same position in the
   * descriptor's value list. Missing the case makes forNumber return null for the new number.
   */
  ;

  /**
   * <code>UNDEFINED_ICON = 0;</code>
   */
  public static final int UNDEFINED_ICON_VALUE = 0;
  /**
   * <code>ADD = 1;</code>
   */
  public static final int ADD_VALUE = 1;
  /**
   * <code>ADDROUND = 2;</code>
   */
  public static final int ADDROUND_VALUE = 2;
  /**
   * <code>ADDROUNDFILLED = 3;</code>
   */
  public static final int ADDROUNDFILLED_VALUE = 3;
  /**
   * <code>AGENT = 4;</code>
   */
  public static final int AGENT_VALUE = 4;
  /**
   * <code>AGENTFILLED = 5;</code>
   */
  public static final int AGENTFILLED_VALUE = 5;
  /**
   * <code>AIR = 6;</code>
   */
  public static final int AIR_VALUE = 6;
  /**
   * <code>AIRFILLED = 7;</code>
   */
  public static final int AIRFILLED_VALUE = 7;
  /**
   * <code>ANNOUNCEMENT = 8;</code>
   */
  public static final int ANNOUNCEMENT_VALUE = 8;
  /**
   * <code>APP = 9;</code>
   */
  public static final int APP_VALUE = 9;
  /**
   * <code>ARROWDOWN = 10;</code>
   */
  public static final int ARROWDOWN_VALUE = 10;
  /**
   * <code>ARROWLEFT = 11;</code>
   */
  public static final int ARROWLEFT_VALUE = 11;
  /**
   * <code>ARROWRIGHT = 12;</code>
   */
  public static final int ARROWRIGHT_VALUE = 12;
  /**
   * <code>ARROWUP = 13;</code>
   */
  public static final int ARROWUP_VALUE = 13;
  /**
   * <code>ASTERISK = 14;</code>
   */
  public static final int ASTERISK_VALUE = 14;
  /**
   * <code>ATTACH = 15;</code>
   */
  public static final int ATTACH_VALUE = 15;
  /**
   * <code>AUDIO = 16;</code>
   */
  public static final int AUDIO_VALUE = 16;
  /**
   * <code>BACKWARD = 17;</code>
   */
  public static final int BACKWARD_VALUE = 17;
  /**
   * <code>BADGE = 18;</code>
   */
  public static final int BADGE_VALUE = 18;
  /**
   * <code>BADGEFILLED = 19;</code>
   */
  public static final int BADGEFILLED_VALUE = 19;
  /**
   * <code>BALCONY = 20;</code>
   */
  public static final int BALCONY_VALUE = 20;
  /**
   * <code>BALCONYFILLED = 21;</code>
   */
  public static final int BALCONYFILLED_VALUE = 21;
  /**
   * <code>BANK = 22;</code>
   */
  public static final int BANK_VALUE = 22;
  /**
   * <code>BANKFILLED = 23;</code>
   */
  public static final int BANKFILLED_VALUE = 23;
  /**
   * <code>BATH = 24;</code>
   */
  public static final int BATH_VALUE = 24;
  /**
   * <code>BATHFILLED = 25;</code>
   */
  public static final int BATHFILLED_VALUE = 25;
  /**
   * <code>BED = 26;</code>
   */
  public static final int BED_VALUE = 26;
  /**
   * <code>BEDFILLED = 27;</code>
   */
  public static final int BEDFILLED_VALUE = 27;
  /**
   * <code>BIKE = 28;</code>
   */
  public static final int BIKE_VALUE = 28;
  /**
   * <code>BIRD = 29;</code>
   */
  public static final int BIRD_VALUE = 29;
  /**
   * <code>BLOCK = 30;</code>
   */
  public static final int BLOCK_VALUE = 30;
  /**
   * <code>BOLT = 31;</code>
   */
  public static final int BOLT_VALUE = 31;
  /**
   * <code>BOLTFILLED = 32;</code>
   */
  public static final int BOLTFILLED_VALUE = 32;
  /**
   * <code>BOOKMARK = 33;</code>
   */
  public static final int BOOKMARK_VALUE = 33;
  /**
   * <code>BOOKMARKFILLED = 34;</code>
   */
  public static final int BOOKMARKFILLED_VALUE = 34;
  /**
   * <code>BRIEFCASE = 35;</code>
   */
  public static final int BRIEFCASE_VALUE = 35;
  /**
   * <code>BUG = 36;</code>
   */
  public static final int BUG_VALUE = 36;
  /**
   * <code>BUS = 37;</code>
   */
  public static final int BUS_VALUE = 37;
  /**
   * <code>CALCULATOR = 38;</code>
   */
  public static final int CALCULATOR_VALUE = 38;
  /**
   * <code>CALCULATORFILLED = 39;</code>
   */
  public static final int CALCULATORFILLED_VALUE = 39;
  /**
   * <code>CALENDAR = 40;</code>
   */
  public static final int CALENDAR_VALUE = 40;
  /**
   * <code>CAMERA = 41;</code>
   */
  public static final int CAMERA_VALUE = 41;
  /**
   * <code>CAMERAFILLED = 42;</code>
   */
  public static final int CAMERAFILLED_VALUE = 42;
  /**
   * <code>CAR = 43;</code>
   */
  public static final int CAR_VALUE = 43;
  /**
   * <code>CARDBOARDBOX = 44;</code>
   */
  public static final int CARDBOARDBOX_VALUE = 44;
  /**
   * <code>CASTLE = 45;</code>
   */
  public static final int CASTLE_VALUE = 45;
  /**
   * <code>CASTLEFILLED = 46;</code>
   */
  public static final int CASTLEFILLED_VALUE = 46;
  /**
   * <code>CAT = 47;</code>
   */
  public static final int CAT_VALUE = 47;
  /**
   * <code>CAUTION = 48;</code>
   */
  public static final int CAUTION_VALUE = 48;
  /**
   * <code>CAUTIONFILLED = 49;</code>
   */
  public static final int CAUTIONFILLED_VALUE = 49;
  /**
   * <code>CAUTIONROUNDFILLED = 50;</code>
   */
  public static final int CAUTIONROUNDFILLED_VALUE = 50;
  /**
   * <code>CHARTBAR = 51;</code>
   */
  public static final int CHARTBAR_VALUE = 51;
  /**
   * <code>CHARTLINE = 52;</code>
   */
  public static final int CHARTLINE_VALUE = 52;
  /**
   * <code>CHARTSCATTER = 53;</code>
   */
  public static final int CHARTSCATTER_VALUE = 53;
  /**
   * <code>CHATBUBBLE = 54;</code>
   */
  public static final int CHATBUBBLE_VALUE = 54;
  /**
   * <code>CHATBUBBLEFILLED = 55;</code>
   */
  public static final int CHATBUBBLEFILLED_VALUE = 55;
  /**
   * <code>CHATDOTS = 56;</code>
   */
  public static final int CHATDOTS_VALUE = 56;
  /**
   * <code>CHATDOTSFILLED = 57;</code>
   */
  public static final int CHATDOTSFILLED_VALUE = 57;
  /**
   * <code>CHATFEEDBACK = 58;</code>
   */
  public static final int CHATFEEDBACK_VALUE = 58;
  /**
   * <code>CHATFEEDBACKFILLED = 59;</code>
   */
  public static final int CHATFEEDBACKFILLED_VALUE = 59;
  /**
   * <code>CHATMAGIC = 60;</code>
   */
  public static final int CHATMAGIC_VALUE = 60;
  /**
   * <code>CHATMAGICFILLED = 61;</code>
   */
  public static final int CHATMAGICFILLED_VALUE = 61;
  /**
   * <code>CHATQUESTION = 62;</code>
   */
  public static final int CHATQUESTION_VALUE = 62;
  /**
   * <code>CHATQUESTIONFILLED = 63;</code>
   */
  public static final int CHATQUESTIONFILLED_VALUE = 63;
  /**
   * <code>CHATTEXT = 64;</code>
   */
  public static final int CHATTEXT_VALUE = 64;
  /**
   * <code>CHATTEXTFILLED = 65;</code>
   */
  public static final int CHATTEXTFILLED_VALUE = 65;
  /**
   * <code>CHATTHREAD = 66;</code>
   */
  public static final int CHATTHREAD_VALUE = 66;
  /**
   * <code>CHATTHREADFILLED = 67;</code>
   */
  public static final int CHATTHREADFILLED_VALUE = 67;
  /**
   * <code>CHECKMARK = 68;</code>
   */
  public static final int CHECKMARK_VALUE = 68;
  /**
   * <code>CHECKMARKSM = 69;</code>
   */
  public static final int CHECKMARKSM_VALUE = 69;
  /**
   * <code>CHEVRONDOWN = 70;</code>
   */
  public static final int CHEVRONDOWN_VALUE = 70;
  /**
   * <code>CHEVRONDOWNSM = 71;</code>
   */
  public static final int CHEVRONDOWNSM_VALUE = 71;
  /**
   * <code>CHEVRONLEFT = 72;</code>
   */
  public static final int CHEVRONLEFT_VALUE = 72;
  /**
   * <code>CHEVRONLEFTSM = 73;</code>
   */
  public static final int CHEVRONLEFTSM_VALUE = 73;
  /**
   * <code>CHEVRONRIGHT = 74;</code>
   */
  public static final int CHEVRONRIGHT_VALUE = 74;
  /**
   * <code>CHEVRONRIGHTSM = 75;</code>
   */
  public static final int CHEVRONRIGHTSM_VALUE = 75;
  /**
   * <code>CHEVRONUP = 76;</code>
   */
  public static final int CHEVRONUP_VALUE = 76;
  /**
   * <code>CHEVRONUPSM = 77;</code>
   */
  public static final int CHEVRONUPSM_VALUE = 77;
  /**
   * <code>CLAIMHOME = 78;</code>
   */
  public static final int CLAIMHOME_VALUE = 78;
  /**
   * <code>CLEAR = 79;</code>
   */
  public static final int CLEAR_VALUE = 79;
  /**
   * <code>CLEARFILLED = 80;</code>
   */
  public static final int CLEARFILLED_VALUE = 80;
  /**
   * <code>CLOCK = 81;</code>
   */
  public static final int CLOCK_VALUE = 81;
  /**
   * <code>CLOCKFILLED = 82;</code>
   */
  public static final int CLOCKFILLED_VALUE = 82;
  /**
   * <code>CLOSE = 83;</code>
   */
  public static final int CLOSE_VALUE = 83;
  /**
   * <code>CLOSETHANGER = 84;</code>
   */
  public static final int CLOSETHANGER_VALUE = 84;
  /**
   * <code>COOP = 85;</code>
   */
  public static final int COOP_VALUE = 85;
  /**
   * <code>COCKTAIL = 86;</code>
   */
  public static final int COCKTAIL_VALUE = 86;
  /**
   * <code>COCKTAILFILLED = 87;</code>
   */
  public static final int COCKTAILFILLED_VALUE = 87;
  /**
   * <code>COFFEE = 88;</code>
   */
  public static final int COFFEE_VALUE = 88;
  /**
   * <code>COFFEEFILLED = 89;</code>
   */
  public static final int COFFEEFILLED_VALUE = 89;
  /**
   * <code>COLLAPSECIRCLE = 90;</code>
   */
  public static final int COLLAPSECIRCLE_VALUE = 90;
  /**
   * <code>COMBINE = 91;</code>
   */
  public static final int COMBINE_VALUE = 91;
  /**
   * <code>COMPASS = 92;</code>
   */
  public static final int COMPASS_VALUE = 92;
  /**
   * <code>COMPASSFILLED = 93;</code>
   */
  public static final int COMPASSFILLED_VALUE = 93;
  /**
   * <code>CONDO = 94;</code>
   */
  public static final int CONDO_VALUE = 94;
  /**
   * <code>CONDOFILLED = 95;</code>
   */
  public static final int CONDOFILLED_VALUE = 95;
  /**
   * <code>CONFIRM = 96;</code>
   */
  public static final int CONFIRM_VALUE = 96;
  /**
   * <code>CONFIRMFILLED = 97;</code>
   */
  public static final int CONFIRMFILLED_VALUE = 97;
  /**
   * <code>COPY = 98;</code>
   */
  public static final int COPY_VALUE = 98;
  /**
   * <code>DELETE = 99;</code>
   */
  public static final int DELETE_VALUE = 99;
  /**
   * <code>DESKTOP = 100;</code>
   */
  public static final int DESKTOP_VALUE = 100;
  /**
   * <code>DIAMOND = 101;</code>
   */
  public static final int DIAMOND_VALUE = 101;
  /**
   * <code>DIAMONDFILLED = 102;</code>
   */
  public static final int DIAMONDFILLED_VALUE = 102;
  /**
   * <code>DIRECTIONS = 103;</code>
   */
  public static final int DIRECTIONS_VALUE = 103;
  /**
   * <code>DIRECTIONSFILLED = 104;</code>
   */
  public static final int DIRECTIONSFILLED_VALUE = 104;
  /**
   * <code>DISHWASHER = 105;</code>
   */
  public static final int DISHWASHER_VALUE = 105;
  /**
   * <code>DISHWASHERFILLED = 106;</code>
   */
  public static final int DISHWASHERFILLED_VALUE = 106;
  /**
   * <code>DOCUMENT = 107;</code>
   */
  public static final int DOCUMENT_VALUE = 107;
  /**
   * <code>DOCUMENTALT = 108;</code>
   */
  public static final int DOCUMENTALT_VALUE = 108;
  /**
   * <code>DOCUMENTEMPTY = 109;</code>
   */
  public static final int DOCUMENTEMPTY_VALUE = 109;
  /**
   * <code>DOG = 110;</code>
   */
  public static final int DOG_VALUE = 110;
  /**
   * <code>DOORATTENDANT = 111;</code>
   */
  public static final int DOORATTENDANT_VALUE = 111;
  /**
   * <code>DOORATTENDANTFILLED = 112;</code>
   */
  public static final int DOORATTENDANTFILLED_VALUE = 112;
  /**
   * <code>DOWNLOAD = 113;</code>
   */
  public static final int DOWNLOAD_VALUE = 113;
  /**
   * <code>DRAW = 114;</code>
   */
  public static final int DRAW_VALUE = 114;
  /**
   * <code>DROPDOWN = 115;</code>
   */
  public static final int DROPDOWN_VALUE = 115;
  /**
   * <code>DROUGHT = 116;</code>
   */
  public static final int DROUGHT_VALUE = 116;
  /**
   * <code>DROUGHTFILLED = 117;</code>
   */
  public static final int DROUGHTFILLED_VALUE = 117;
  /**
   * <code>EDIT = 118;</code>
   */
  public static final int EDIT_VALUE = 118;
  /**
   * <code>ELEVATOR = 119;</code>
   */
  public static final int ELEVATOR_VALUE = 119;
  /**
   * <code>ELEVATORFILLED = 120;</code>
   */
  public static final int ELEVATORFILLED_VALUE = 120;
  /**
   * <code>EMAIL = 121;</code>
   */
  public static final int EMAIL_VALUE = 121;
  /**
   * <code>EMAILOPEN = 122;</code>
   */
  public static final int EMAILOPEN_VALUE = 122;
  /**
   * <code>EQUALHOUSING = 123;</code>
   */
  public static final int EQUALHOUSING_VALUE = 123;
  /**
   * <code>ERROR = 124;</code>
   */
  public static final int ERROR_VALUE = 124;
  /**
   * <code>ERRORFILLED = 125;</code>
   */
  public static final int ERRORFILLED_VALUE = 125;
  /**
   * <code>EVCHARGER = 126;</code>
   */
  public static final int EVCHARGER_VALUE = 126;
  /**
   * <code>EVCHARGERFILLED = 127;</code>
   */
  public static final int EVCHARGERFILLED_VALUE = 127;
  /**
   * <code>EXPANDCIRCLE = 128;</code>
   */
  public static final int EXPANDCIRCLE_VALUE = 128;
  /**
   * <code>FAN = 129;</code>
   */
  public static final int FAN_VALUE = 129;
  /**
   * <code>FANFILLED = 130;</code>
   */
  public static final int FANFILLED_VALUE = 130;
  /**
   * <code>FAVORITEFILLED = 132;</code>
   */
  public static final int FAVORITEFILLED_VALUE = 132;
  /**
   * <code>FEED = 133;</code>
   */
  public static final int FEED_VALUE = 133;
  /**
   * <code>FEEDFILLED = 134;</code>
   */
  public static final int FEEDFILLED_VALUE = 134;
  /**
   * <code>FENCE = 135;</code>
   */
  public static final int FENCE_VALUE = 135;
  /**
   * <code>FILTER = 136;</code>
   */
  public static final int FILTER_VALUE = 136;
  /**
   * <code>FILTERFILLED = 137;</code>
   */
  public static final int FILTERFILLED_VALUE = 137;
  /**
   * <code>FIREHYDRANT = 138;</code>
   */
  public static final int FIREHYDRANT_VALUE = 138;
  /**
   * <code>FIREHYDRANTFILLED = 139;</code>
   */
  public static final int FIREHYDRANTFILLED_VALUE = 139;
  /**
   * <code>FIREPLACE = 140;</code>
   */
  public static final int FIREPLACE_VALUE = 140;
  /**
   * <code>FIREPLACEFILLED = 141;</code>
   */
  public static final int FIREPLACEFILLED_VALUE = 141;
  /**
   * <code>FISH = 142;</code>
   */
  public static final int FISH_VALUE = 142;
  /**
   * <code>FLAME = 143;</code>
   */
  public static final int FLAME_VALUE = 143;
  /**
   * <code>FLAMEFILLED = 144;</code>
   */
  public static final int FLAMEFILLED_VALUE = 144;
  /**
   * <code>FLOOD = 145;</code>
   */
  public static final int FLOOD_VALUE = 145;
  /**
   * <code>FLOODFILLED = 146;</code>
   */
  public static final int FLOODFILLED_VALUE = 146;
  /**
   * <code>FLOORINGCARPET = 147;</code>
   */
  public static final int FLOORINGCARPET_VALUE = 147;
  /**
   * <code>FLOORINGCARPETFILLED = 148;</code>
   */
  public static final int FLOORINGCARPETFILLED_VALUE = 148;
  /**
   * <code>FLOORINGHARDWOOD = 149;</code>
   */
  public static final int FLOORINGHARDWOOD_VALUE = 149;
  /**
   * <code>FLOORINGHARDWOODFILLED = 150;</code>
   */
  public static final int FLOORINGHARDWOODFILLED_VALUE = 150;
  /**
   * <code>FLOORINGTILE = 151;</code>
   */
  public static final int FLOORINGTILE_VALUE = 151;
  /**
   * <code>FLOORINGTILEFILLED = 152;</code>
   */
  public static final int FLOORINGTILEFILLED_VALUE = 152;
  /**
   * <code>FLOORPLAN = 153;</code>
   */
  public static final int FLOORPLAN_VALUE = 153;
  /**
   * <code>FORWARD = 154;</code>
   */
  public static final int FORWARD_VALUE = 154;
  /**
   * <code>GARAGE = 155;</code>
   */
  public static final int GARAGE_VALUE = 155;
  /**
   * <code>GARAGEFILLED = 156;</code>
   */
  public static final int GARAGEFILLED_VALUE = 156;
  /**
   * <code>GLOBE = 157;</code>
   */
  public static final int GLOBE_VALUE = 157;
  /**
   * <code>GLOBEWEB = 158;</code>
   */
  public static final int GLOBEWEB_VALUE = 158;
  /**
   * <code>GOLDTOUR = 159;</code>
   */
  public static final int GOLDTOUR_VALUE = 159;
  /**
   * <code>GRID = 160;</code>
   */
  public static final int GRID_VALUE = 160;
  /**
   * <code>GRIDFILLED = 161;</code>
   */
  public static final int GRIDFILLED_VALUE = 161;
  /**
   * <code>GRIP = 162;</code>
   */
  public static final int GRIP_VALUE = 162;
  /**
   * <code>GYM = 163;</code>
   */
  public static final int GYM_VALUE = 163;
  /**
   * <code>GYMFILLED = 164;</code>
   */
  public static final int GYMFILLED_VALUE = 164;
  /**
   * <code>HASH = 165;</code>
   */
  public static final int HASH_VALUE = 165;
  /**
   * <code>HELP = 166;</code>
   */
  public static final int HELP_VALUE = 166;
  /**
   * <code>HELPFILLED = 167;</code>
   */
  public static final int HELPFILLED_VALUE = 167;
  /**
   * <code>HIGHENDTOUR = 168;</code>
   */
  public static final int HIGHENDTOUR_VALUE = 168;
  /**
   * <code>HISTORY = 169;</code>
   */
  public static final int HISTORY_VALUE = 169;
  /**
   * <code>HOUSE = 170;</code>
   */
  public static final int HOUSE_VALUE = 170;
  /**
   * <code>HOUSEFILLED = 171;</code>
   */
  public static final int HOUSEFILLED_VALUE = 171;
  /**
   * <code>INCOMINGCALL = 172;</code>
   */
  public static final int INCOMINGCALL_VALUE = 172;
  /**
   * <code>INFO = 173;</code>
   */
  public static final int INFO_VALUE = 173;
  /**
   * <code>INFOFILLED = 174;</code>
   */
  public static final int INFOFILLED_VALUE = 174;
  /**
   * <code>INFOFILLEDSM = 175;</code>
   */
  public static final int INFOFILLEDSM_VALUE = 175;
  /**
   * <code>KEYS = 176;</code>
   */
  public static final int KEYS_VALUE = 176;
  /**
   * <code>KEYSFILLED = 177;</code>
   */
  public static final int KEYSFILLED_VALUE = 177;
  /**
   * <code>KILLERVIEWS = 178;</code>
   */
  public static final int KILLERVIEWS_VALUE = 178;
  /**
   * <code>LAND = 179;</code>
   */
  public static final int LAND_VALUE = 179;
  /**
   * <code>LANDALT = 180;</code>
   */
  public static final int LANDALT_VALUE = 180;
  /**
   * <code>LAYERS = 181;</code>
   */
  public static final int LAYERS_VALUE = 181;
  /**
   * <code>LAYERSFILLED = 182;</code>
   */
  public static final int LAYERSFILLED_VALUE = 182;
  /**
   * <code>LAYOUT = 183;</code>
   */
  public static final int LAYOUT_VALUE = 183;
  /**
   * <code>LIGHTBULB = 184;</code>
   */
  public static final int LIGHTBULB_VALUE = 184;
  /**
   * <code>LIGHTBULBFILLED = 185;</code>
   */
  public static final int LIGHTBULBFILLED_VALUE = 185;
  /**
   * <code>LIGHTBULBSHINE = 186;</code>
   */
  public static final int LIGHTBULBSHINE_VALUE = 186;
  /**
   * <code>LIGHTBULBSHINEFILLED = 187;</code>
   */
  public static final int LIGHTBULBSHINEFILLED_VALUE = 187;
  /**
   * <code>LINK = 188;</code>
   */
  public static final int LINK_VALUE = 188;
  /**
   * <code>LINKBREAK = 189;</code>
   */
  public static final int LINKBREAK_VALUE = 189;
  /**
   * <code>LISTING = 190;</code>
   */
  public static final int LISTING_VALUE = 190;
  /**
   * <code>LISTINGFILLED = 191;</code>
   */
  public static final int LISTINGFILLED_VALUE = 191;
  /**
   * <code>LOCATE = 192;</code>
   */
  public static final int LOCATE_VALUE = 192;
  /**
   * <code>LOCATEFILLED = 193;</code>
   */
  public static final int LOCATEFILLED_VALUE = 193;
  /**
   * <code>LOCK = 194;</code>
   */
  public static final int LOCK_VALUE = 194;
  /**
   * <code>LOCKFILLED = 195;</code>
   */
  public static final int LOCKFILLED_VALUE = 195;
  /**
   * <code>LOTSOFLAND = 196;</code>
   */
  public static final int LOTSOFLAND_VALUE = 196;
  /**
   * <code>LOTSOFLANDFILLED = 197;</code>
   */
  public static final int LOTSOFLANDFILLED_VALUE = 197;
  /**
   * <code>MAGIC = 198;</code>
   */
  public static final int MAGIC_VALUE = 198;
  /**
   * <code>MAGICFILLED = 199;</code>
   */
  public static final int MAGICFILLED_VALUE = 199;
  /**
   * <code>MAINTENANCEWORKER = 200;</code>
   */
  public static final int MAINTENANCEWORKER_VALUE = 200;
  /**
   * <code>MAINTENANCEWORKERFILLED = 201;</code>
   */
  public static final int MAINTENANCEWORKERFILLED_VALUE = 201;
  /**
   * <code>MANAGE = 202;</code>
   */
  public static final int MANAGE_VALUE = 202;
  /**
   * <code>MAP = 203;</code>
   */
  public static final int MAP_VALUE = 203;
  /**
   * <code>MAPPIN = 204;</code>
   */
  public static final int MAPPIN_VALUE = 204;
  /**
   * <code>MAPPINFILLED = 205;</code>
   */
  public static final int MAPPINFILLED_VALUE = 205;
  /**
   * <code>MAXIMIZE = 206;</code>
   */
  public static final int MAXIMIZE_VALUE = 206;
  /**
   * <code>MEDICAL = 207;</code>
   */
  public static final int MEDICAL_VALUE = 207;
  /**
   * <code>MEDICALFILLED = 208;</code>
   */
  public static final int MEDICALFILLED_VALUE = 208;
  /**
   * <code>MENU = 209;</code>
   */
  public static final int MENU_VALUE = 209;
  /**
   * <code>METER = 210;</code>
   */
  public static final int METER_VALUE = 210;
  /**
   * <code>MICROWAVE = 211;</code>
   */
  public static final int MICROWAVE_VALUE = 211;
  /**
   * <code>MICROWAVEFILLED = 212;</code>
   */
  public static final int MICROWAVEFILLED_VALUE = 212;
  /**
   * <code>MILESTONE = 213;</code>
   */
  public static final int MILESTONE_VALUE = 213;
  /**
   * <code>MINIMIZE = 214;</code>
   */
  public static final int MINIMIZE_VALUE = 214;
  /**
   * <code>MINUS = 215;</code>
   */
  public static final int MINUS_VALUE = 215;
  /**
   * <code>MOBILEHOME = 216;</code>
   */
  public static final int MOBILEHOME_VALUE = 216;
  /**
   * <code>MOBILEHOMEFILLED = 217;</code>
   */
  public static final int MOBILEHOMEFILLED_VALUE = 217;
  /**
   * <code>MONEYBAG = 218;</code>
   */
  public static final int MONEYBAG_VALUE = 218;
  /**
   * <code>MONEYBAGFILLED = 219;</code>
   */
  public static final int MONEYBAGFILLED_VALUE = 219;
  /**
   * <code>MOON = 220;</code>
   */
  public static final int MOON_VALUE = 220;
  /**
   * <code>MOONFILLED = 221;</code>
   */
  public static final int MOONFILLED_VALUE = 221;
  /**
   * <code>MORE = 222;</code>
   */
  public static final int MORE_VALUE = 222;
  /**
   * <code>MOREROUND = 223;</code>
   */
  public static final int MOREROUND_VALUE = 223;
  /**
   * <code>MOREROUNDFILLED = 224;</code>
   */
  public static final int MOREROUNDFILLED_VALUE = 224;
  /**
   * <code>MOREVERTICAL = 225;</code>
   */
  public static final int MOREVERTICAL_VALUE = 225;
  /**
   * <code>MULTIFAMILY = 226;</code>
   */
  public static final int MULTIFAMILY_VALUE = 226;
  /**
   * <code>MULTIFAMILYFILLED = 227;</code>
   */
  public static final int MULTIFAMILYFILLED_VALUE = 227;
  /**
   * <code>MULTIPROPERTY = 228;</code>
   */
  public static final int MULTIPROPERTY_VALUE = 228;
  /**
   * <code>MUTE = 229;</code>
   */
  public static final int MUTE_VALUE = 229;
  /**
   * <code>NEWCONSTRUCTION = 230;</code>
   */
  public static final int NEWCONSTRUCTION_VALUE = 230;
  /**
   * <code>NEWCONSTRUCTIONFILLED = 231;</code>
   */
  public static final int NEWCONSTRUCTIONFILLED_VALUE = 231;
  /**
   * <code>NEWHOMES = 232;</code>
   */
  public static final int NEWHOMES_VALUE = 232;
  /**
   * <code>NEWWINDOW = 233;</code>
   */
  public static final int NEWWINDOW_VALUE = 233;
  /**
   * <code>NOTES = 234;</code>
   */
  public static final int NOTES_VALUE = 234;
  /**
   * <code>NOTIFICATION = 235;</code>
   */
  public static final int NOTIFICATION_VALUE = 235;
  /**
   * <code>NOTIFICATIONFILLED = 236;</code>
   */
  public static final int NOTIFICATIONFILLED_VALUE = 236;
  /**
   * <code>NOTIFICATIONOFF = 237;</code>
   */
  public static final int NOTIFICATIONOFF_VALUE = 237;
  /**
   * <code>NOTIFICATIONOFFFILLED = 238;</code>
   */
  public static final int NOTIFICATIONOFFFILLED_VALUE = 238;
  /**
   * <code>NUMBEREIGHT = 239;</code>
   */
  public static final int NUMBEREIGHT_VALUE = 239;
  /**
   * <code>NUMBEREIGHTFILLED = 240;</code>
   */
  public static final int NUMBEREIGHTFILLED_VALUE = 240;
  /**
   * <code>NUMBERFIVE = 241;</code>
   */
  public static final int NUMBERFIVE_VALUE = 241;
  /**
   * <code>NUMBERFIVEFILLED = 242;</code>
   */
  public static final int NUMBERFIVEFILLED_VALUE = 242;
  /**
   * <code>NUMBERFOUR = 243;</code>
   */
  public static final int NUMBERFOUR_VALUE = 243;
  /**
   * <code>NUMBERFOURFILLED = 244;</code>
   */
  public static final int NUMBERFOURFILLED_VALUE = 244;
  /**
   * <code>NUMBERNINE = 245;</code>
   */
  public static final int NUMBERNINE_VALUE = 245;
  /**
   * <code>NUMBERNINEFILLED = 246;</code>
   */
  public static final int NUMBERNINEFILLED_VALUE = 246;
  /**
   * <code>NUMBERONE = 247;</code>
   */
  public static final int NUMBERONE_VALUE = 247;
  /**
   * <code>NUMBERONEFILLED = 248;</code>
   */
  public static final int NUMBERONEFILLED_VALUE = 248;
  /**
   * <code>NUMBERSEVEN = 249;</code>
   */
  public static final int NUMBERSEVEN_VALUE = 249;
  /**
   * <code>NUMBERSEVENFILLED = 250;</code>
   */
  public static final int NUMBERSEVENFILLED_VALUE = 250;
  /**
   * <code>NUMBERSIX = 251;</code>
   */
  public static final int NUMBERSIX_VALUE = 251;
  /**
   * <code>NUMBERSIXFILLED = 252;</code>
   */
  public static final int NUMBERSIXFILLED_VALUE = 252;
  /**
   * <code>NUMBERTHREE = 253;</code>
   */
  public static final int NUMBERTHREE_VALUE = 253;
  /**
   * <code>NUMBERTHREEFILLED = 254;</code>
   */
  public static final int NUMBERTHREEFILLED_VALUE = 254;
  /**
   * <code>NUMBERTWO = 255;</code>
   */
  public static final int NUMBERTWO_VALUE = 255;
  /**
   * <code>NUMBERTWOFILLED = 256;</code>
   */
  public static final int NUMBERTWOFILLED_VALUE = 256;
  /**
   * <code>NUMBERZERO = 257;</code>
   */
  public static final int NUMBERZERO_VALUE = 257;
  /**
   * <code>NUMBERZEROFILLED = 258;</code>
   */
  public static final int NUMBERZEROFILLED_VALUE = 258;
  /**
   * <code>OFFICEWORKER = 259;</code>
   */
  public static final int OFFICEWORKER_VALUE = 259;
  /**
   * <code>OFFICEWORKERFILLED = 260;</code>
   */
  public static final int OFFICEWORKERFILLED_VALUE = 260;
  /**
   * <code>OPENHOUSE = 261;</code>
   */
  public static final int OPENHOUSE_VALUE = 261;
  /**
   * <code>OUTGOINGCALL = 262;</code>
   */
  public static final int OUTGOINGCALL_VALUE = 262;
  /**
   * <code>PAINTROLLER = 263;</code>
   */
  public static final int PAINTROLLER_VALUE = 263;
  /**
   * <code>PARKINGFILLED = 265;</code>
   */
  public static final int PARKINGFILLED_VALUE = 265;
  /**
   * <code>PATIO = 266;</code>
   */
  public static final int PATIO_VALUE = 266;
  /**
   * <code>PATIOFILLED = 267;</code>
   */
  public static final int PATIOFILLED_VALUE = 267;
  /**
   * <code>PAUSE = 268;</code>
   */
  public static final int PAUSE_VALUE = 268;
  /**
   * <code>PERCENT = 269;</code>
   */
  public static final int PERCENT_VALUE = 269;
  /**
   * <code>PHONE = 270;</code>
   */
  public static final int PHONE_VALUE = 270;
  /**
   * <code>PHOTO = 271;</code>
   */
  public static final int PHOTO_VALUE = 271;
  /**
   * <code>PHOTOFILLED = 272;</code>
   */
  public static final int PHOTOFILLED_VALUE = 272;
  /**
   * <code>PHOTOS = 273;</code>
   */
  public static final int PHOTOS_VALUE = 273;
  /**
   * <code>PIN = 274;</code>
   */
  public static final int PIN_VALUE = 274;
  /**
   * <code>PINCONDO = 275;</code>
   */
  public static final int PINCONDO_VALUE = 275;
  /**
   * <code>PINFILLED = 276;</code>
   */
  public static final int PINFILLED_VALUE = 276;
  /**
   * <code>PINLAND = 277;</code>
   */
  public static final int PINLAND_VALUE = 277;
  /**
   * <code>PINSINGLE = 278;</code>
   */
  public static final int PINSINGLE_VALUE = 278;
  /**
   * <code>PINTOWNHOUSE = 279;</code>
   */
  public static final int PINTOWNHOUSE_VALUE = 279;
  /**
   * <code>PLAY = 280;</code>
   */
  public static final int PLAY_VALUE = 280;
  /**
   * <code>PLAYROUND = 281;</code>
   */
  public static final int PLAYROUND_VALUE = 281;
  /**
   * <code>PLAYROUNDFILLED = 282;</code>
   */
  public static final int PLAYROUNDFILLED_VALUE = 282;
  /**
   * <code>PRICE = 283;</code>
   */
  public static final int PRICE_VALUE = 283;
  /**
   * <code>PRINT = 284;</code>
   */
  public static final int PRINT_VALUE = 284;
  /**
   * <code>PROFILE = 285;</code>
   */
  public static final int PROFILE_VALUE = 285;
  /**
   * <code>PROFILEADD = 286;</code>
   */
  public static final int PROFILEADD_VALUE = 286;
  /**
   * <code>PROFILEADDFILLED = 287;</code>
   */
  public static final int PROFILEADDFILLED_VALUE = 287;
  /**
   * <code>PROFILEFILLED = 288;</code>
   */
  public static final int PROFILEFILLED_VALUE = 288;
  /**
   * <code>PROFILEROUND = 289;</code>
   */
  public static final int PROFILEROUND_VALUE = 289;
  /**
   * <code>PROFILEROUNDFILLED = 290;</code>
   */
  public static final int PROFILEROUNDFILLED_VALUE = 290;
  /**
   * <code>PROFILEX = 291;</code>
   */
  public static final int PROFILEX_VALUE = 291;
  /**
   * <code>PROFILEXFILLED = 292;</code>
   */
  public static final int PROFILEXFILLED_VALUE = 292;
  /**
   * <code>PROPERTYHISTORY = 293;</code>
   */
  public static final int PROPERTYHISTORY_VALUE = 293;
  /**
   * <code>PROPERTYHISTORYFILLED = 294;</code>
   */
  public static final int PROPERTYHISTORYFILLED_VALUE = 294;
  /**
   * <code>PROPERTYPERCENT = 295;</code>
   */
  public static final int PROPERTYPERCENT_VALUE = 295;
  /**
   * <code>PROPERTYPERCENTFILLED = 296;</code>
   */
  public static final int PROPERTYPERCENTFILLED_VALUE = 296;
  /**
   * <code>PUSHPIN = 297;</code>
   */
  public static final int PUSHPIN_VALUE = 297;
  /**
   * <code>RLOGO = 298;</code>
   */
  public static final int RLOGO_VALUE = 298;
  /**
   * <code>RANCHFILLED = 300;</code>
   */
  public static final int RANCHFILLED_VALUE = 300;
  /**
   * <code>RECOMMEND = 301;</code>
   */
  public static final int RECOMMEND_VALUE = 301;
  /**
   * <code>RECOMMENDFILLED = 302;</code>
   */
  public static final int RECOMMENDFILLED_VALUE = 302;
  /**
   * <code>RECOMMENDED = 303;</code>
   */
  public static final int RECOMMENDED_VALUE = 303;
  /**
   * <code>REFRESH = 304;</code>
   */
  public static final int REFRESH_VALUE = 304;
  /**
   * <code>REFRIGERATOR = 305;</code>
   */
  public static final int REFRIGERATOR_VALUE = 305;
  /**
   * <code>REFRIGERATORFILLED = 306;</code>
   */
  public static final int REFRIGERATORFILLED_VALUE = 306;
  /**
   * <code>RELOAD = 307;</code>
   */
  public static final int RELOAD_VALUE = 307;
  /**
   * <code>REMINDER = 308;</code>
   */
  public static final int REMINDER_VALUE = 308;
  /**
   * <code>REMOVE = 309;</code>
   */
  public static final int REMOVE_VALUE = 309;
  /**
   * <code>REMOVEFILLED = 310;</code>
   */
  public static final int REMOVEFILLED_VALUE = 310;
  /**
   * <code>REORDER = 311;</code>
   */
  public static final int REORDER_VALUE = 311;
  /**
   * <code>REPEAT = 312;</code>
   */
  public static final int REPEAT_VALUE = 312;
  /**
   * <code>REPORT = 313;</code>
   */
  public static final int REPORT_VALUE = 313;
  /**
   * <code>REPORTFILLED = 314;</code>
   */
  public static final int REPORTFILLED_VALUE = 314;
  /**
   * <code>RESET = 315;</code>
   */
  public static final int RESET_VALUE = 315;
  /**
   * <code>RESPONSE = 316;</code>
   */
  public static final int RESPONSE_VALUE = 316;
  /**
   * <code>RESTAURANTS = 317;</code>
   */
  public static final int RESTAURANTS_VALUE = 317;
  /**
   * <code>RESTAURANTSFILLED = 318;</code>
   */
  public static final int RESTAURANTSFILLED_VALUE = 318;
  /**
   * <code>ROTATE = 319;</code>
   */
  public static final int ROTATE_VALUE = 319;
  /**
   * <code>RSS = 320;</code>
   */
  public static final int RSS_VALUE = 320;
  /**
   * <code>RULER = 321;</code>
   */
  public static final int RULER_VALUE = 321;
  /**
   * <code>RULERFILLED = 322;</code>
   */
  public static final int RULERFILLED_VALUE = 322;
  /**
   * <code>RUNNING = 323;</code>
   */
  public static final int RUNNING_VALUE = 323;
  /**
   * <code>SAUCELABS = 324;</code>
   */
  public static final int SAUCELABS_VALUE = 324;
  /**
   * <code>SCHOOLBUS = 325;</code>
   */
  public static final int SCHOOLBUS_VALUE = 325;
  /**
   * <code>SCHOOLS = 326;</code>
   */
  public static final int SCHOOLS_VALUE = 326;
  /**
   * <code>SCHOOLSFILLED = 327;</code>
   */
  public static final int SCHOOLSFILLED_VALUE = 327;
  /**
   * <code>SEARCH = 328;</code>
   */
  public static final int SEARCH_VALUE = 328;
  /**
   * <code>SEARCHCHECK = 329;</code>
   */
  public static final int SEARCHCHECK_VALUE = 329;
  /**
   * <code>SEARCHFILLED = 330;</code>
   */
  public static final int SEARCHFILLED_VALUE = 330;
  /**
   * <code>SECURE = 331;</code>
   */
  public static final int SECURE_VALUE = 331;
  /**
   * <code>SECUREFILLED = 332;</code>
   */
  public static final int SECUREFILLED_VALUE = 332;
  /**
   * <code>SEND = 333;</code>
   */
  public static final int SEND_VALUE = 333;
  /**
   * <code>SENDFILLED = 334;</code>
   */
  public static final int SENDFILLED_VALUE = 334;
  /**
   * <code>SENDUP = 335;</code>
   */
  public static final int SENDUP_VALUE = 335;
  /**
   * <code>SENDUPFILLED = 336;</code>
   */
  public static final int SENDUPFILLED_VALUE = 336;
  /**
   * <code>SETTINGS = 337;</code>
   */
  public static final int SETTINGS_VALUE = 337;
  /**
   * <code>SETTINGSFILLED = 338;</code>
   */
  public static final int SETTINGSFILLED_VALUE = 338;
  /**
   * <code>SHARE = 339;</code>
   */
  public static final int SHARE_VALUE = 339;
  /**
   * <code>SHAREANDROID = 340;</code>
   */
  public static final int SHAREANDROID_VALUE = 340;
  /**
   * <code>SHAREANDROIDFILLED = 341;</code>
   */
  public static final int SHAREANDROIDFILLED_VALUE = 341;
  /**
   * <code>SHAREFILLED = 342;</code>
   */
  public static final int SHAREFILLED_VALUE = 342;
  /**
   * <code>SHAREIOSFILLED = 343;</code>
   */
  public static final int SHAREIOSFILLED_VALUE = 343;
  /**
   * <code>SHAREDFAVORITES = 344;</code>
   */
  public static final int SHAREDFAVORITES_VALUE = 344;
  /**
   * <code>SHIP = 345;</code>
   */
  public static final int SHIP_VALUE = 345;
  /**
   * <code>SHIPFILLED = 346;</code>
   */
  public static final int SHIPFILLED_VALUE = 346;
  /**
   * <code>SHOPPINGBAG = 347;</code>
   */
  public static final int SHOPPINGBAG_VALUE = 347;
  /**
   * <code>SHOPPINGBAGFILLED = 348;</code>
   */
  public static final int SHOPPINGBAGFILLED_VALUE = 348;
  /**
   * <code>SHOPPINGCART = 349;</code>
   */
  public static final int SHOPPINGCART_VALUE = 349;
  /**
   * <code>SHOPPINGCARTFILLED = 350;</code>
   */
  public static final int SHOPPINGCARTFILLED_VALUE = 350;
  /**
   * <code>SIGN = 351;</code>
   */
  public static final int SIGN_VALUE = 351;
  /**
   * <code>SIGNIN = 352;</code>
   */
  public static final int SIGNIN_VALUE = 352;
  /**
   * <code>SIGNOUT = 353;</code>
   */
  public static final int SIGNOUT_VALUE = 353;
  /**
   * <code>SIGNATURE = 354;</code>
   */
  public static final int SIGNATURE_VALUE = 354;
  /**
   * <code>RESERVED_SIGNATURELISTING = 355;</code>
   */
  public static final int RESERVED_SIGNATURELISTING_VALUE = 355;
  /**
   * <code>SNOW = 356;</code>
   */
  public static final int SNOW_VALUE = 356;
  /**
   * <code>SOLARPANELS = 357;</code>
   */
  public static final int SOLARPANELS_VALUE = 357;
  /**
   * <code>SOLARPANELSFILLED = 358;</code>
   */
  public static final int SOLARPANELSFILLED_VALUE = 358;
  /**
   * <code>SORTDOWN = 359;</code>
   */
  public static final int SORTDOWN_VALUE = 359;
  /**
   * <code>SORTDOWNSM = 360;</code>
   */
  public static final int SORTDOWNSM_VALUE = 360;
  /**
   * <code>SORTUP = 361;</code>
   */
  public static final int SORTUP_VALUE = 361;
  /**
   * <code>SORTUPSM = 362;</code>
   */
  public static final int SORTUPSM_VALUE = 362;
  /**
   * <code>SPLIT = 363;</code>
   */
  public static final int SPLIT_VALUE = 363;
  /**
   * <code>SQUAREFOOT = 364;</code>
   */
  public static final int SQUAREFOOT_VALUE = 364;
  /**
   * <code>SQUAREFOOTFILLED = 365;</code>
   */
  public static final int SQUAREFOOTFILLED_VALUE = 365;
  /**
   * <code>STAR = 366;</code>
   */
  public static final int STAR_VALUE = 366;
  /**
   * <code>STARFILLED = 367;</code>
   */
  public static final int STARFILLED_VALUE = 367;
  /**
   * <code>STARHALF = 368;</code>
   */
  public static final int STARHALF_VALUE = 368;
  /**
   * <code>STOP = 369;</code>
   */
  public static final int STOP_VALUE = 369;
  /**
   * <code>STREETNOISE = 370;</code>
   */
  public static final int STREETNOISE_VALUE = 370;
  /**
   * <code>STREETVIEW = 371;</code>
   */
  public static final int STREETVIEW_VALUE = 371;
  /**
   * <code>STREETVIEWFILLED = 372;</code>
   */
  public static final int STREETVIEWFILLED_VALUE = 372;
  /**
   * <code>SUN = 373;</code>
   */
  public static final int SUN_VALUE = 373;
  /**
   * <code>SUNFILLED = 374;</code>
   */
  public static final int SUNFILLED_VALUE = 374;
  /**
   * <code>SUPPORT = 375;</code>
   */
  public static final int SUPPORT_VALUE = 375;
  /**
   * <code>SWIMMINGPOOL = 376;</code>
   */
  public static final int SWIMMINGPOOL_VALUE = 376;
  /**
   * <code>TABLEVIEW = 377;</code>
   */
  public static final int TABLEVIEW_VALUE = 377;
  /**
   * <code>TAG = 378;</code>
   */
  public static final int TAG_VALUE = 378;
  /**
   * <code>TEAM = 379;</code>
   */
  public static final int TEAM_VALUE = 379;
  /**
   * <code>TEAMFILLED = 380;</code>
   */
  public static final int TEAMFILLED_VALUE = 380;
  /**
   * <code>TEMPERATURE = 381;</code>
   */
  public static final int TEMPERATURE_VALUE = 381;
  /**
   * <code>TEMPERATUREFILLED = 382;</code>
   */
  public static final int TEMPERATUREFILLED_VALUE = 382;
  /**
   * <code>TERMINAL = 383;</code>
   */
  public static final int TERMINAL_VALUE = 383;
  /**
   * <code>THEME = 384;</code>
   */
  public static final int THEME_VALUE = 384;
  /**
   * <code>THEMEFILLED = 385;</code>
   */
  public static final int THEMEFILLED_VALUE = 385;
  /**
   * <code>THUMBSDOWN = 386;</code>
   */
  public static final int THUMBSDOWN_VALUE = 386;
  /**
   * <code>THUMBSDOWNFILLED = 387;</code>
   */
  public static final int THUMBSDOWNFILLED_VALUE = 387;
  /**
   * <code>THUMBSUP = 388;</code>
   */
  public static final int THUMBSUP_VALUE = 388;
  /**
   * <code>THUMBSUPFILLED = 389;</code>
   */
  public static final int THUMBSUPFILLED_VALUE = 389;
  /**
   * <code>THUNDERCLOUD = 390;</code>
   */
  public static final int THUNDERCLOUD_VALUE = 390;
  /**
   * <code>THUNDERCLOUDFILLED = 391;</code>
   */
  public static final int THUNDERCLOUDFILLED_VALUE = 391;
  /**
   * <code>TICKET = 392;</code>
   */
  public static final int TICKET_VALUE = 392;
  /**
   * <code>TICKETFILLED = 393;</code>
   */
  public static final int TICKETFILLED_VALUE = 393;
  /**
   * <code>TIMER = 394;</code>
   */
  public static final int TIMER_VALUE = 394;
  /**
   * <code>TOUR = 395;</code>
   */
  public static final int TOUR_VALUE = 395;
  /**
   * <code>TOUR3D = 396;</code>
   */
  public static final int TOUR3D_VALUE = 396;
  /**
   * <code>TOWNHOUSEFILLED = 398;</code>
   */
  public static final int TOWNHOUSEFILLED_VALUE = 398;
  /**
   * <code>TRAFFIC = 399;</code>
   */
  public static final int TRAFFIC_VALUE = 399;
  /**
   * <code>TRANSIT = 400;</code>
   */
  public static final int TRANSIT_VALUE = 400;
  /**
   * <code>TRENDDOWN = 401;</code>
   */
  public static final int TRENDDOWN_VALUE = 401;
  /**
   * <code>TRENDFLAT = 402;</code>
   */
  public static final int TRENDFLAT_VALUE = 402;
  /**
   * <code>TRENDUP = 403;</code>
   */
  public static final int TRENDUP_VALUE = 403;
  /**
   * <code>TURTLE = 404;</code>
   */
  public static final int TURTLE_VALUE = 404;
  /**
   * <code>UPLOAD = 405;</code>
   */
  public static final int UPLOAD_VALUE = 405;
  /**
   * <code>VIDEO = 406;</code>
   */
  public static final int VIDEO_VALUE = 406;
  /**
   * <code>VISIBLE = 407;</code>
   */
  public static final int VISIBLE_VALUE = 407;
  /**
   * <code>VISIBLEFILLED = 408;</code>
   */
  public static final int VISIBLEFILLED_VALUE = 408;
  /**
   * <code>VISIBLEOFF = 409;</code>
   */
  public static final int VISIBLEOFF_VALUE = 409;
  /**
   * <code>VISIBLEOFFFILLED = 410;</code>
   */
  public static final int VISIBLEOFFFILLED_VALUE = 410;
  /**
   * <code>VOICEMAIL = 411;</code>
   */
  public static final int VOICEMAIL_VALUE = 411;
  /**
   * <code>WALK = 412;</code>
   */
  public static final int WALK_VALUE = 412;
  /**
   * <code>WASHER = 413;</code>
   */
  public static final int WASHER_VALUE = 413;
  /**
   * <code>WASHERFILLED = 414;</code>
   */
  public static final int WASHERFILLED_VALUE = 414;
  /**
   * <code>WATER = 415;</code>
   */
  public static final int WATER_VALUE = 415;
  /**
   * <code>WIND = 416;</code>
   */
  public static final int WIND_VALUE = 416;
  /**
   * <code>WIRELESS = 417;</code>
   */
  public static final int WIRELESS_VALUE = 417;
  /**
   * <code>WRENCH = 418;</code>
   */
  public static final int WRENCH_VALUE = 418;
  /**
   * <code>XSM = 419;</code>
   */
  public static final int XSM_VALUE = 419;
  /**
   * <code>XOUT = 420;</code>
   */
  public static final int XOUT_VALUE = 420;
  /**
   * <code>XOUTFILLED = 421;</code>
   */
  public static final int XOUTFILLED_VALUE = 421;
  /**
   * <code>ZOOMIN = 422;</code>
   */
  public static final int ZOOMIN_VALUE = 422;
  /**
   * <code>ZOOMOUT = 423;</code>
   */
  public static final int ZOOMOUT_VALUE = 423;


  @Override
  public final int getNumber() {
    // The -1 held by UNRECOGNIZED is never handed out as a number. Asking for it throws instead,
    // so code that may hold UNRECOGNIZED must test for it before calling this. That includes
    // constants produced by valueOf with an index -1 descriptor.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    // This is the number passed to the constructor, the same value as the matching _VALUE
    // constant. For example, BED gives 26 and BED_VALUE is 26.
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static BlueprintIcon valueOf(int value) {
    // This only delegates, so it has the same null-for-unknown result as forNumber, including for
    // -1.
    return forNumber(value);
  }

  /**
   * Maps a proto number to its constant, or null when no constant carries that number. It never
   * returns UNRECOGNIZED. Example: forNumber(1) is ADD, forNumber(131) is null, and forNumber(-1)
   * is null even though UNRECOGNIZED was built with -1. getNumber applied to any non-null result
   * gives back the argument.
   */
  public static BlueprintIcon forNumber(int value) {
    switch (value) {
      // Number 0 resolves to UNDEFINED_ICON, so a zero value comes back as that constant rather
      // than null.
      case 0: return UNDEFINED_ICON;
      // Round trip example: ADD was built with 1, getNumber gives 1, and forNumber(1) gives ADD
      // back. Each case must repeat the number passed to that constant's constructor, or the round
      // trip breaks.
      case 1: return ADD;
      case 2: return ADDROUND;
      case 3: return ADDROUNDFILLED;
      case 4: return AGENT;
      case 5: return AGENTFILLED;
      case 6: return AIR;
      case 7: return AIRFILLED;
      case 8: return ANNOUNCEMENT;
      case 9: return APP;
      case 10: return ARROWDOWN;
      case 11: return ARROWLEFT;
      case 12: return ARROWRIGHT;
      case 13: return ARROWUP;
      case 14: return ASTERISK;
      case 15: return ATTACH;
      case 16: return AUDIO;
      case 17: return BACKWARD;
      case 18: return BADGE;
      case 19: return BADGEFILLED;
      case 20: return BALCONY;
      case 21: return BALCONYFILLED;
      case 22: return BANK;
      case 23: return BANKFILLED;
      case 24: return BATH;
      case 25: return BATHFILLED;
      case 26: return BED;
      case 27: return BEDFILLED;
      case 28: return BIKE;
      case 29: return BIRD;
      case 30: return BLOCK;
      case 31: return BOLT;
      case 32: return BOLTFILLED;
      case 33: return BOOKMARK;
      case 34: return BOOKMARKFILLED;
      case 35: return BRIEFCASE;
      case 36: return BUG;
      case 37: return BUS;
      case 38: return CALCULATOR;
      case 39: return CALCULATORFILLED;
      case 40: return CALENDAR;
      case 41: return CAMERA;
      case 42: return CAMERAFILLED;
      case 43: return CAR;
      case 44: return CARDBOARDBOX;
      case 45: return CASTLE;
      case 46: return CASTLEFILLED;
      case 47: return CAT;
      case 48: return CAUTION;
      case 49: return CAUTIONFILLED;
      case 50: return CAUTIONROUNDFILLED;
      case 51: return CHARTBAR;
      case 52: return CHARTLINE;
      case 53: return CHARTSCATTER;
      case 54: return CHATBUBBLE;
      case 55: return CHATBUBBLEFILLED;
      case 56: return CHATDOTS;
      case 57: return CHATDOTSFILLED;
      case 58: return CHATFEEDBACK;
      case 59: return CHATFEEDBACKFILLED;
      case 60: return CHATMAGIC;
      case 61: return CHATMAGICFILLED;
      case 62: return CHATQUESTION;
      case 63: return CHATQUESTIONFILLED;
      case 64: return CHATTEXT;
      case 65: return CHATTEXTFILLED;
      case 66: return CHATTHREAD;
      case 67: return CHATTHREADFILLED;
      case 68: return CHECKMARK;
      case 69: return CHECKMARKSM;
      case 70: return CHEVRONDOWN;
      case 71: return CHEVRONDOWNSM;
      case 72: return CHEVRONLEFT;
      case 73: return CHEVRONLEFTSM;
      case 74: return CHEVRONRIGHT;
      case 75: return CHEVRONRIGHTSM;
      case 76: return CHEVRONUP;
      case 77: return CHEVRONUPSM;
      case 78: return CLAIMHOME;
      case 79: return CLEAR;
      case 80: return CLEARFILLED;
      case 81: return CLOCK;
      case 82: return CLOCKFILLED;
      case 83: return CLOSE;
      case 84: return CLOSETHANGER;
      // COOP at 85 comes before COCKTAIL at 86. The order follows the numbers, not the spelling.
      // Resorting the constants alphabetically would change ordinals and break the descriptor
      // lookups.
      case 85: return COOP;
      case 86: return COCKTAIL;
      case 87: return COCKTAILFILLED;
      case 88: return COFFEE;
      case 89: return COFFEEFILLED;
      case 90: return COLLAPSECIRCLE;
      case 91: return COMBINE;
      case 92: return COMPASS;
      case 93: return COMPASSFILLED;
      case 94: return CONDO;
      case 95: return CONDOFILLED;
      case 96: return CONFIRM;
      case 97: return CONFIRMFILLED;
      case 98: return COPY;
      case 99: return DELETE;
      case 100: return DESKTOP;
      case 101: return DIAMOND;
      case 102: return DIAMONDFILLED;
      case 103: return DIRECTIONS;
      case 104: return DIRECTIONSFILLED;
      case 105: return DISHWASHER;
      case 106: return DISHWASHERFILLED;
      case 107: return DOCUMENT;
      case 108: return DOCUMENTALT;
      case 109: return DOCUMENTEMPTY;
      case 110: return DOG;
      case 111: return DOORATTENDANT;
      case 112: return DOORATTENDANTFILLED;
      case 113: return DOWNLOAD;
      case 114: return DRAW;
      case 115: return DROPDOWN;
      case 116: return DROUGHT;
      case 117: return DROUGHTFILLED;
      case 118: return EDIT;
      case 119: return ELEVATOR;
      case 120: return ELEVATORFILLED;
      case 121: return EMAIL;
      case 122: return EMAILOPEN;
      case 123: return EQUALHOUSING;
      case 124: return ERROR;
      case 125: return ERRORFILLED;
      case 126: return EVCHARGER;
      case 127: return EVCHARGERFILLED;
      case 128: return EXPANDCIRCLE;
      case 129: return FAN;
      case 130: return FANFILLED;
      // No constant has number 131, so forNumber(131) reaches the default and returns null. From
      // this constant on, the ordinal trails the number by one: 132 sits at ordinal 131.
      case 132: return FAVORITEFILLED;
      case 133: return FEED;
      case 134: return FEEDFILLED;
      case 135: return FENCE;
      case 136: return FILTER;
      case 137: return FILTERFILLED;
      case 138: return FIREHYDRANT;
      case 139: return FIREHYDRANTFILLED;
      case 140: return FIREPLACE;
      case 141: return FIREPLACEFILLED;
      case 142: return FISH;
      case 143: return FLAME;
      case 144: return FLAMEFILLED;
      case 145: return FLOOD;
      case 146: return FLOODFILLED;
      case 147: return FLOORINGCARPET;
      case 148: return FLOORINGCARPETFILLED;
      case 149: return FLOORINGHARDWOOD;
      case 150: return FLOORINGHARDWOODFILLED;
      case 151: return FLOORINGTILE;
      case 152: return FLOORINGTILEFILLED;
      case 153: return FLOORPLAN;
      case 154: return FORWARD;
      case 155: return GARAGE;
      case 156: return GARAGEFILLED;
      case 157: return GLOBE;
      case 158: return GLOBEWEB;
      case 159: return GOLDTOUR;
      case 160: return GRID;
      case 161: return GRIDFILLED;
      case 162: return GRIP;
      case 163: return GYM;
      case 164: return GYMFILLED;
      case 165: return HASH;
      case 166: return HELP;
      case 167: return HELPFILLED;
      case 168: return HIGHENDTOUR;
      case 169: return HISTORY;
      case 170: return HOUSE;
      case 171: return HOUSEFILLED;
      case 172: return INCOMINGCALL;
      case 173: return INFO;
      case 174: return INFOFILLED;
      case 175: return INFOFILLEDSM;
      case 176: return KEYS;
      case 177: return KEYSFILLED;
      case 178: return KILLERVIEWS;
      case 179: return LAND;
      case 180: return LANDALT;
      case 181: return LAYERS;
      case 182: return LAYERSFILLED;
      case 183: return LAYOUT;
      case 184: return LIGHTBULB;
      case 185: return LIGHTBULBFILLED;
      case 186: return LIGHTBULBSHINE;
      case 187: return LIGHTBULBSHINEFILLED;
      case 188: return LINK;
      case 189: return LINKBREAK;
      case 190: return LISTING;
      case 191: return LISTINGFILLED;
      case 192: return LOCATE;
      case 193: return LOCATEFILLED;
      case 194: return LOCK;
      case 195: return LOCKFILLED;
      case 196: return LOTSOFLAND;
      case 197: return LOTSOFLANDFILLED;
      case 198: return MAGIC;
      case 199: return MAGICFILLED;
      case 200: return MAINTENANCEWORKER;
      case 201: return MAINTENANCEWORKERFILLED;
      case 202: return MANAGE;
      case 203: return MAP;
      case 204: return MAPPIN;
      case 205: return MAPPINFILLED;
      case 206: return MAXIMIZE;
      case 207: return MEDICAL;
      case 208: return MEDICALFILLED;
      case 209: return MENU;
      case 210: return METER;
      case 211: return MICROWAVE;
      case 212: return MICROWAVEFILLED;
      case 213: return MILESTONE;
      case 214: return MINIMIZE;
      case 215: return MINUS;
      case 216: return MOBILEHOME;
      case 217: return MOBILEHOMEFILLED;
      case 218: return MONEYBAG;
      case 219: return MONEYBAGFILLED;
      case 220: return MOON;
      case 221: return MOONFILLED;
      case 222: return MORE;
      case 223: return MOREROUND;
      case 224: return MOREROUNDFILLED;
      case 225: return MOREVERTICAL;
      case 226: return MULTIFAMILY;
      case 227: return MULTIFAMILYFILLED;
      case 228: return MULTIPROPERTY;
      case 229: return MUTE;
      case 230: return NEWCONSTRUCTION;
      case 231: return NEWCONSTRUCTIONFILLED;
      case 232: return NEWHOMES;
      case 233: return NEWWINDOW;
      case 234: return NOTES;
      case 235: return NOTIFICATION;
      case 236: return NOTIFICATIONFILLED;
      case 237: return NOTIFICATIONOFF;
      case 238: return NOTIFICATIONOFFFILLED;
      // The NUMBER constants run in the spelling order of their names (EIGHT, FIVE, FOUR, NINE,
      // ONE...), not by the digit they name. So NUMBERONE is 247 and NUMBEREIGHT is 239.
      case 239: return NUMBEREIGHT;
      case 240: return NUMBEREIGHTFILLED;
      case 241: return NUMBERFIVE;
      case 242: return NUMBERFIVEFILLED;
      case 243: return NUMBERFOUR;
      case 244: return NUMBERFOURFILLED;
      case 245: return NUMBERNINE;
      case 246: return NUMBERNINEFILLED;
      case 247: return NUMBERONE;
      case 248: return NUMBERONEFILLED;
      case 249: return NUMBERSEVEN;
      case 250: return NUMBERSEVENFILLED;
      case 251: return NUMBERSIX;
      case 252: return NUMBERSIXFILLED;
      case 253: return NUMBERTHREE;
      case 254: return NUMBERTHREEFILLED;
      case 255: return NUMBERTWO;
      case 256: return NUMBERTWOFILLED;
      // The digit in the name has no link to the number. NUMBERZERO is 257, while forNumber(0) is
      // UNDEFINED_ICON.
      case 257: return NUMBERZERO;
      case 258: return NUMBERZEROFILLED;
      case 259: return OFFICEWORKER;
      case 260: return OFFICEWORKERFILLED;
      case 261: return OPENHOUSE;
      case 262: return OUTGOINGCALL;
      case 263: return PAINTROLLER;
      // No constant has number 264, so forNumber(264) returns null. From here the ordinal trails
      // the number by two: 265 sits at ordinal 263.
      case 265: return PARKINGFILLED;
      case 266: return PATIO;
      case 267: return PATIOFILLED;
      case 268: return PAUSE;
      case 269: return PERCENT;
      case 270: return PHONE;
      case 271: return PHOTO;
      case 272: return PHOTOFILLED;
      case 273: return PHOTOS;
      case 274: return PIN;
      case 275: return PINCONDO;
      case 276: return PINFILLED;
      case 277: return PINLAND;
      case 278: return PINSINGLE;
      case 279: return PINTOWNHOUSE;
      case 280: return PLAY;
      case 281: return PLAYROUND;
      case 282: return PLAYROUNDFILLED;
      case 283: return PRICE;
      case 284: return PRINT;
      case 285: return PROFILE;
      case 286: return PROFILEADD;
      case 287: return PROFILEADDFILLED;
      case 288: return PROFILEFILLED;
      case 289: return PROFILEROUND;
      case 290: return PROFILEROUNDFILLED;
      case 291: return PROFILEX;
      case 292: return PROFILEXFILLED;
      case 293: return PROPERTYHISTORY;
      case 294: return PROPERTYHISTORYFILLED;
      case 295: return PROPERTYPERCENT;
      case 296: return PROPERTYPERCENTFILLED;
      case 297: return PUSHPIN;
      case 298: return RLOGO;
      // No constant has number 299, so forNumber(299) returns null. From here the ordinal trails
      // the number by three: 300 sits at ordinal 297.
      case 300: return RANCHFILLED;
      case 301: return RECOMMEND;
      case 302: return RECOMMENDFILLED;
      case 303: return RECOMMENDED;
      case 304: return REFRESH;
      case 305: return REFRIGERATOR;
      case 306: return REFRIGERATORFILLED;
      case 307: return RELOAD;
      case 308: return REMINDER;
      case 309: return REMOVE;
      case 310: return REMOVEFILLED;
      case 311: return REORDER;
      case 312: return REPEAT;
      case 313: return REPORT;
      case 314: return REPORTFILLED;
      case 315: return RESET;
      case 316: return RESPONSE;
      case 317: return RESTAURANTS;
      case 318: return RESTAURANTSFILLED;
      case 319: return ROTATE;
      case 320: return RSS;
      case 321: return RULER;
      case 322: return RULERFILLED;
      case 323: return RUNNING;
      case 324: return SAUCELABS;
      case 325: return SCHOOLBUS;
      case 326: return SCHOOLS;
      case 327: return SCHOOLSFILLED;
      case 328: return SEARCH;
      case 329: return SEARCHCHECK;
      case 330: return SEARCHFILLED;
      case 331: return SECURE;
      case 332: return SECUREFILLED;
      case 333: return SEND;
      case 334: return SENDFILLED;
      case 335: return SENDUP;
      case 336: return SENDUPFILLED;
      case 337: return SETTINGS;
      case 338: return SETTINGSFILLED;
      case 339: return SHARE;
      case 340: return SHAREANDROID;
      case 341: return SHAREANDROIDFILLED;
      case 342: return SHAREFILLED;
      case 343: return SHAREIOSFILLED;
      // SHAREDFAVORITES at 344 follows SHAREIOSFILLED at 343. Declaration order and numbers agree
      // here, not alphabetical order.
      case 344: return SHAREDFAVORITES;
      case 345: return SHIP;
      case 346: return SHIPFILLED;
      case 347: return SHOPPINGBAG;
      case 348: return SHOPPINGBAGFILLED;
      case 349: return SHOPPINGCART;
      case 350: return SHOPPINGCARTFILLED;
      case 351: return SIGN;
      case 352: return SIGNIN;
      case 353: return SIGNOUT;
      case 354: return SIGNATURE;
      // Despite its name, 355 resolves to a live constant like any other number. forNumber(355) is
      // RESERVED_SIGNATURELISTING, not null.
      case 355: return RESERVED_SIGNATURELISTING;
      case 356: return SNOW;
      case 357: return SOLARPANELS;
      case 358: return SOLARPANELSFILLED;
      case 359: return SORTDOWN;
      case 360: return SORTDOWNSM;
      case 361: return SORTUP;
      case 362: return SORTUPSM;
      case 363: return SPLIT;
      case 364: return SQUAREFOOT;
      case 365: return SQUAREFOOTFILLED;
      case 366: return STAR;
      case 367: return STARFILLED;
      case 368: return STARHALF;
      case 369: return STOP;
      case 370: return STREETNOISE;
      case 371: return STREETVIEW;
      case 372: return STREETVIEWFILLED;
      case 373: return SUN;
      case 374: return SUNFILLED;
      case 375: return SUPPORT;
      case 376: return SWIMMINGPOOL;
      case 377: return TABLEVIEW;
      case 378: return TAG;
      case 379: return TEAM;
      case 380: return TEAMFILLED;
      case 381: return TEMPERATURE;
      case 382: return TEMPERATUREFILLED;
      case 383: return TERMINAL;
      case 384: return THEME;
      case 385: return THEMEFILLED;
      case 386: return THUMBSDOWN;
      case 387: return THUMBSDOWNFILLED;
      case 388: return THUMBSUP;
      case 389: return THUMBSUPFILLED;
      case 390: return THUNDERCLOUD;
      case 391: return THUNDERCLOUDFILLED;
      case 392: return TICKET;
      case 393: return TICKETFILLED;
      case 394: return TIMER;
      case 395: return TOUR;
      case 396: return TOUR3D;
      // No constant has number 397, so forNumber(397) returns null. From here the ordinal trails
      // the number by four: 398 sits at ordinal 394. The gap persists to ZOOMOUT at 423 and
      // ordinal 419.
      case 398: return TOWNHOUSEFILLED;
      case 399: return TRAFFIC;
      case 400: return TRANSIT;
      case 401: return TRENDDOWN;
      case 402: return TRENDFLAT;
      case 403: return TRENDUP;
      case 404: return TURTLE;
      case 405: return UPLOAD;
      case 406: return VIDEO;
      case 407: return VISIBLE;
      case 408: return VISIBLEFILLED;
      case 409: return VISIBLEOFF;
      case 410: return VISIBLEOFFFILLED;
      case 411: return VOICEMAIL;
      case 412: return WALK;
      case 413: return WASHER;
      case 414: return WASHERFILLED;
      case 415: return WATER;
      case 416: return WIND;
      case 417: return WIRELESS;
      case 418: return WRENCH;
      case 419: return XSM;
      // XOUT at 420 follows XSM at 419. As elsewhere, position follows the number, not the
      // spelling.
      case 420: return XOUT;
      case 421: return XOUTFILLED;
      case 422: return ZOOMIN;
      // 423 is the highest number with a case. forNumber(424) and above return null.
      case 423: return ZOOMOUT;
      // Every number without a case lands here and gets null, not UNRECOGNIZED. That covers -1,
      // all other negatives, 131, 264, 299, 397, and anything above 423. Callers that dereference
      // the result must check for null first.
      default: return null;
    }
  }

  /**
   * Returns the single shared map created at class initialisation. Every call gets the same
   * instance.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<BlueprintIcon>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Built once, when the class initialises. It holds no table of its own and answers every lookup
   * through forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      BlueprintIcon> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<BlueprintIcon>() {
          // Same contract as forNumber: the matching constant, or null for a number with no case,
          // such as 131 or -1. It never returns UNRECOGNIZED.
          public BlueprintIcon findValueByNumber(int number) {
            // Keeping this a plain delegate means the map and forNumber cannot disagree. A new
            // case in forNumber is seen here without further change.
            return BlueprintIcon.forNumber(number);
          }
        };

  /**
   * Gives the descriptor entry for this constant, found by declaration position. It throws for
   * UNRECOGNIZED.
   */
  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // UNRECOGNIZED has ordinal 420, one past the last real icon, so it has no descriptor of its
    // own. The guard throws IllegalStateException before the list lookup is reached. getNumber
    // uses IllegalArgumentException for the same constant, so a handler written for one exception
    // type will not catch the other.
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // The descriptor is looked up by ordinal(), which is the declaration position, not the proto
    // number. The two drift apart at each gap in the numbering. FAVORITEFILLED has number 132 but
    // ordinal 131, PARKINGFILLED has 265 but ordinal 263, and ZOOMOUT has 423 but ordinal 419.
    // This lookup returns the right descriptor only while the constants stay declared in the same
    // order as the descriptor lists its values. Moving, sorting or inserting a constant out of
    // place makes it quietly return another icon's descriptor.
    return getDescriptor().getValues().get(ordinal());
  }
  /**
   * Instance form of getDescriptor(). It returns the same descriptor whichever constant it is
   * called on, UNRECOGNIZED included, because it does not consult ordinal.
   */
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  /**
   * Shared by every constant. getValueDescriptor and valueOf(EnumValueDescriptor) both index into
   * the value list of this one descriptor.
   */
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Index 0 ties this enum to the first enum type in the descriptor returned by
    // Icon.getDescriptor(). If another enum type comes to sit at that position, this returns the
    // wrong type and the type check in valueOf rejects this enum's own values.
    return Icon.getDescriptor().getEnumTypes().get(0);
  }

  /**
   * values() returns a fresh copy of the constants on every call. Caching it once keeps
   * valueOf(EnumValueDescriptor) from allocating an array per call. The array is private and
   * nothing in this class writes to it after initialisation.
   */
  private static final BlueprintIcon[] VALUES = values();

  /**
   * Maps a descriptor value back to its constant by position. It returns UNRECOGNIZED for index -1
   * and throws IllegalArgumentException for a descriptor of another enum type.
   */
  public static BlueprintIcon valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // The test is by reference identity. A descriptor for any other enum type is refused, even one
    // with identical value names and numbers.
    if (desc.getType() != getDescriptor()) {
      // This throws before the index is read, so an index from another enum can never be applied
      // to VALUES.
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 is turned into UNRECOGNIZED instead of being used as an array index. Used as
    // an index, -1 would throw ArrayIndexOutOfBoundsException.
    if (desc.getIndex() == -1) {
      // This is the one place that produces UNRECOGNIZED, and it is returned without touching
      // VALUES.
      return UNRECOGNIZED;
    }
    // This is the inverse of the ordinal lookup in getValueDescriptor: descriptor index N is taken
    // to be the constant declared at position N. VALUES has 421 entries, ordinals 0 to 419 for the
    // icons and 420 for UNRECOGNIZED. So only indices 0 to 419 land on a real icon. Any change to
    // declaration order breaks this mapping just as it breaks getValueDescriptor.
    return VALUES[desc.getIndex()];
  }

  /**
   * Final and set once in the constructor, so a constant's number cannot change after class
   * initialisation. UNRECOGNIZED holds -1 here even though getNumber will not return it.
   */
  private final int value;

  /**
   * Every constant passes its proto number here. The number must match its _VALUE constant and its
   * case in forNumber, because the three are separate copies that nothing keeps in step.
   */
  private BlueprintIcon(int value) {
    // Only this assignment sets the number. getNumber reads it back, and forNumber must map the
    // same number back to this constant.
    this.value = value;
  }
}
