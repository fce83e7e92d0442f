/*
 * Supplies fixed regional dish catalogues for a food detail screen. Each public getter returns a
 * list of FoodDetailItem entries, and each entry pairs a dish name with a list of one or more
 * description paragraphs written inline as string literals. The getters share no state and need no
 * call order, so any region can be asked for at any time and always yields the same content in the
 * same order. All lists come from Kotlin's listOf, so their size is fixed and adding or removing
 * elements throws UnsupportedOperationException. The class extends the lifecycle ViewModel so it
 * lives with its screen, and it implements KoinComponent; Java code implementing that Kotlin
 * interface must define getKoin itself, which it does by forwarding to the interface's
 * DefaultImpls.
 */
package com.ralterix.android.moneysavehelper.viewmodel;

import androidx.lifecycle.ViewModel;

import app.model.FoodDetailItem;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 美食详情页面ViewModel
 */
public final class FoodDetailViewModel extends ViewModel implements KoinComponent {
    /**
     * 获取新疆美食
     */
    public final List<FoodDetailItem> getXinjiangDishes() {
        // The class keeps no fields, so each call builds new FoodDetailItem objects and callers
        // never get the same instances twice. This region has eight dishes, each with one
        // description string.
        return CollectionsKt.listOf(
            new FoodDetailItem(
                "新疆大盘鸡",
                CollectionsKt.listOf(
                    "新疆大盘鸡是新疆最有名的菜肴之一，主要原料是鸡块和土豆，配以皮带面烹饪而成。其色彩鲜艳，鸡肉爽滑麻辣，土豆软糯甜润，是一道非常受欢迎的菜肴。"
                )
            ),
            new FoodDetailItem(
                "烤全羊",
                CollectionsKt.listOf(
                    "烤全羊是新疆最具代表性的传统美食之一，选用优质的羊肉，经过特殊的腌制和烤制，外表金黄油亮，肉质鲜嫩，香味四溢，是新疆招待贵客的最高礼遇。"
                )
            ),
            new FoodDetailItem(
                "手抓饭",
                CollectionsKt.listOf(
                    "手抓饭是新疆维吾尔族的传统美食，主要原料有大米、羊肉、胡萝卜、洋葱等，饭粒饱满，味道鲜美，是新疆家庭聚餐和招待客人的常见菜肴。"
                )
            ),
            new FoodDetailItem(
                "拉条子(拌面)",
                CollectionsKt.listOf(
                    "拉条子是新疆各族群众都喜欢的一种面食，加入各种蔬菜和牛羊肉，口感劲道爽滑，是新疆人日常生活中的重要食物。"
                )
            ),
            new FoodDetailItem(
                "烤包子",
                CollectionsKt.listOf(
                    "烤包子是新疆的特色小吃，包子皮用死面擀制而成，馅料包括羊肉丁、洋葱、孜然粉等，烤熟后皮脆肉嫩，味鲜油香。"
                )
            ),
            new FoodDetailItem(
                "馕",
                CollectionsKt.listOf(
                    "馕是维吾尔族的主要食品之一，呈圆形，用馕炕烤制而成，口感香脆，是新疆人日常生活中的重要食物。"
                )
            ),
            new FoodDetailItem(
                "油塔子",
                CollectionsKt.listOf(
                    "油塔子是维吾尔族的一种面油食品，色白油亮，层次分明，香软不腻，是新疆的一种传统美食。"
                )
            ),
            new FoodDetailItem(
                "戈壁烤鱼",
                CollectionsKt.listOf(
                    "戈壁烤鱼是新疆的一种传统美食，将鱼穿在木棍上，放在戈壁沙滩上烘烤，再撒上特制调味料，风味独特。"
                )
            )
        );
    }

    /**
     * 获取四川美食
     */
    public final List<FoodDetailItem> getSichuanDishes() {
        // Builds eight Sichuan dishes in source order, so index 0 is 回锅肉 and index 7 is 水煮肉片. The
        // paragraph lists differ in length. 麻婆豆腐 and 水煮肉片 carry two strings each and the other six
        // carry one. Code that reads only element 0 of a dish's description list would therefore
        // drop the second paragraph of those two dishes.
        return CollectionsKt.listOf(
            new FoodDetailItem(
                "回锅肉",
                CollectionsKt.listOf(
                    "回锅肉口味独特，色泽红亮，肥而不腻，色香味俱全，是下饭菜中大部分人会选的菜。传说回锅肉起源于清代末期，由一位姓凌的翰林偶然发明，然而，真相并非如此，回锅肉的源头则可以追溯到北宋。"
                )
            ),
            new FoodDetailItem(
                "开水白菜",
                CollectionsKt.listOf(
                    "这菜听似朴实无华，然则尽显上乘的制汤功夫，成菜乍看清汤寡水，油星全无，但闻起来却香味扑鼻，吃在口中清鲜柔美，自胜过那万般佳肴。"
                )
            ),
            new FoodDetailItem(
                "宫保鸡丁",
                CollectionsKt.listOf(
                    "宫保鸡丁的特色是辣中有甜，甜中有辣，鸡肉的鲜嫩配合花生的香脆，入口鲜辣酥香，红而不辣，辣而不猛，肉质滑脆。"
                )
            ),
            new FoodDetailItem(
                "东坡肘子",
                CollectionsKt.listOf(
                    "东坡肘子有肥而不腻、粑而不烂的特点，色、香、味、形俱佳 ，东坡肘子汤汁乳白，雪豆粉白，猪肘肥软适口，原汁原味，香气四溢。"
                )
            ),
            new FoodDetailItem(
                "夫妻肺片",
                CollectionsKt.listOf(
                    "通常以牛头皮、牛心、牛舌、牛肚、牛肉为主料，进行卤制，而后切片。再配以辣椒油、花椒面等辅料制成红油浇在上面，其制作精细，色泽美观，质嫩味鲜，麻辣浓香，非常适口。"
                )
            ),
            new FoodDetailItem(
                "麻婆豆腐",
                CollectionsKt.listOf(
                    "有一家原名“陈兴盛饭铺”的店面，店主陈春富（陈森富）早殁，小饭店便由老板娘经营，女老板面上微麻，人称“陈麻婆”，陈氏对烹制豆腐有一套独特的烹饪技巧，烹制出的豆腐色香味俱全。",
                    "不同凡响，深得人们喜爱，她创制的烧豆腐，则被称为“陈麻婆豆腐”。"
                )
            ),
            new FoodDetailItem(
                "跷脚牛肉",
                CollectionsKt.listOf(
                    "因味特汤香，又有防病治病的功效。所以，特意来饮者络绎不绝，堂堂爆满。有的就直接坐在门口的台阶上跷着二郎腿端碗即食。久而久之食客们便形象的起了一个“跷脚”牛肉的别称，且流传至今。"
                )
            ),
            new FoodDetailItem(
                "水煮肉片",
                CollectionsKt.listOf(
                    "是川菜当中最著名的一道菜，因肉片未经滑油，以水煮熟故名“水煮肉片”。相传在北宋年间，四川自贡产井盐，都是靠牛来拉车作为动力的。所以当地有很多牛，因为工作量很大，体力透支，就被淘汰掉了。",
                    "这些被淘汰了的牛，当地人就把它们宰了，切片，放在盐水中加花椒、辣椒煮，非常好吃。"
                )
            )
        );
    }

    /**
     * 获取湖南美食
     */
    public final List<FoodDetailItem> getHunanDishes() {
        // Builds eight Hunan dishes, each with exactly one paragraph, so every inner list here has
        // size 1. As in the other getters, every call constructs new items and new lists. Two
        // calls return equal text, but the returned lists and their items are never the same
        // references, so an identity check (==) between results of separate calls is false. A
        // caller that needs one stable instance has to keep the first result.
        return CollectionsKt.listOf(
            new FoodDetailItem(
                "剁椒鱼头",
                CollectionsKt.listOf(
                    "那可是湘菜里的一绝！鲜嫩的鳙鱼鱼头，铺上满满一层红艳艳的剁椒，一蒸出来，那个香辣鲜美的味道，直冲脑门儿，鱼肉嫩得跟豆腐似的，一抿就化，吃一口就停不下来！"
                )
            ),
            new FoodDetailItem(
                "辣椒炒肉",
                CollectionsKt.listOf(
                    "辣椒炒肉，简单却经典！五花肉或者瘦肉，切得薄薄的，跟辣椒一起大火快炒，豆豉、蒜、姜的香气全进去了，辣得爽，肉又嫩，拌饭那叫一个绝！"
                )
            ),
            new FoodDetailItem(
                "东安子鸡",
                CollectionsKt.listOf(
                    "东安子鸡，酸辣鲜香，吃一口就知道为啥子这么受欢迎！新母鸡切成块，酸辣调料一腌一炒，鸡肉肥嫩多汁，酸辣味在嘴里头打转，越吃越有味儿！"
                )
            ),
            new FoodDetailItem(
                "腊味合蒸",
                CollectionsKt.listOf(
                    "腊味合蒸，冬天里的温暖味道！腊猪肉、腊鸡、腊鱼，这些腊味一蒸，那个香味儿哟，满屋子都是，咸甜适口，柔韧不腻，吃一口暖到心窝子里去！"
                )
            ),
            new FoodDetailItem(
                "永州血鸭",
                CollectionsKt.listOf(
                    "永州血鸭，鲜美香辣得让人忘不了！鸭血、鸭肠、鸭肝、鸭肉一锅炖，那个鲜味儿，简直了！鸭肉嫩滑，辣得恰到好处，吃一口就停不下来！"
                )
            ),
            new FoodDetailItem(
                "毛氏红烧肉",
                CollectionsKt.listOf(
                    "毛氏红烧肉，色泽红亮，看着就诱人！五花肉烧得酥烂入味，肥而不腻，甜中带咸，咸中带辣，那滋味儿，复杂又和谐，吃一口就爱上了！"
                )
            ),
            new FoodDetailItem(
                "湘西外婆菜",
                CollectionsKt.listOf(
                    "湘西外婆菜，酸辣开胃，下饭神器！野菜、豆腐、鸡蛋、猪肉一锅炖，那个酸辣味儿，开胃又解腻，吃一口就想起外婆的味道。"
                )
            ),
            new FoodDetailItem(
                "邵阳猪血丸子",
                CollectionsKt.listOf(
                    "邵阳猪血丸子，口感独特又美味！豆腐、猪肉丁、猪血拌均匀做成丸子再熏干，那味道咸香可口又带着一丝烟熏的味道，吃一口就忘不了！"
                )
            )
        );
    }

    /**
     * 获取上海美食
     */
    public final List<FoodDetailItem> getShanghaiDishes() {
        // Builds eight Shanghai dishes. Seven entries have two paragraphs and only 四鲜白菜墩 has one,
        // which is nearly the reverse of the Hunan mix. Positions follow source order, for example
        // index 0 is 上海红烧肉 and index 7 is 红烧蹄筋. Any lookup by index therefore depends on this
        // order staying as written, and inserting a dish shifts every later index by one.
        return CollectionsKt.listOf(
            new FoodDetailItem(
                "上海红烧肉",
                CollectionsKt.listOf(
                    "烹饪之时，火候与调料的巧妙融合，仿佛是大自然与匠人心意的对话，最终成就了这盘艺术品般的佳肴。成菜之际，只见其色泽如晚霞般绚烂，红得诱人，润而不腻，仿佛能吸引所有目光的温柔注视。",
                    "那香气，更是扑鼻而来，如同秋风中桂花的轻语，让人沉醉，难以自拔。"
                )
            ),
            new FoodDetailItem(
                "水晶虾仁",
                CollectionsKt.listOf(
                    "此菜，不仅挑动着食客们的味蕾神经，更以其广泛的适宜性，成为了老少皆爱的美食典范。它超越了年龄与地域的界限，以其独有的魅力，吸引着八方来客驻足品尝。",
                    "对于初访上海的旅人而言，水晶虾仁不仅仅是一道菜，更是一次味蕾的朝圣之旅，一次不可错过的文化体验。"
                )
            ),
            new FoodDetailItem(
                "扣三丝",
                CollectionsKt.listOf(
                    "扣三丝，这道镶嵌于上海美食地图上的璀璨明珠，以其简约而不失精致的工艺，成为了沪上餐桌上的常客，宛如一位温婉的江南佳人，静候着食客的青睐。",
                    "其制作过程，虽言简意赅，实则匠心独运，将精选的猪肉之柔嫩、冬笋之清脆、香菇之馥郁巧妙交织，编织成一曲味蕾的交响乐。"
                )
            ),
            new FoodDetailItem(
                "排骨年糕",
                CollectionsKt.listOf(
                    "提及年糕排骨，不得不提其在上海美食界的显赫地位，犹如一颗璀璨的明珠，镶嵌在江南美食的璀璨星河中，引领着无数食客探寻那份独特的年味记忆。",
                    "它不仅仅是一道菜，更是一种情感的寄托，让人在品尝之间，仿佛穿越回了那个充满仪式感与温情的年代。"
                )
            ),
            new FoodDetailItem(
                "清蒸刀鱼",
                CollectionsKt.listOf(
                    "清蒸刀鱼以其独有的风姿，俘获了无数食客的心。这道菜，以刀鱼之精华，匠心独运，烹制而成。成品之时，鱼肉宛若凝脂，细腻滑嫩，入口即化。",
                    "其鲜美之味，仿佛春日里第一缕和煦阳光，温柔地拂过心田，令人回味无穷。"
                )
            ),
            new FoodDetailItem(
                "油爆虾",
                CollectionsKt.listOf(
                    "油爆虾更是成为了孩子们眼中的宠儿，那份鲜甜与脆爽，仿佛能瞬间驱散所有烦恼，只留下纯真的欢笑与满足。",
                    "而在那些网红打卡之地，油爆虾更是以它那无可挑剔的口感与颜值，赢得了无数食客的青睐，点击率与好评率如潮水般汹涌，将其推上了美食之巅，成为名副其实的明星菜品。"
                )
            ),
            new FoodDetailItem(
                "四鲜白菜墩",
                CollectionsKt.listOf(
                    "四鲜白菜墩这道菜，以平凡中见真章的白菜为主角，辅以四季时蔬之鲜，巧妙融合，幻化出餐桌上的不凡景致。成菜之际，它宛若一尊精心雕琢的木墩，静立于盘中，外表质朴无华，内里却藏着乾坤。"
                )
            ),
            new FoodDetailItem(
                "红烧蹄筋",
                CollectionsKt.listOf(
                    "红烧蹄筋，作为沪上美食的璀璨明珠，其独特魅力令人赞不绝口。",
                    "这道菜，精选上等牛蹄筋为主角，辅以精妙配料，历经文火慢炖，终成一绝。成品上桌，色泽犹如琥珀般晶莹剔透，诱人食欲；香气四溢，仿佛能穿透空气，直抵人心最深处的味蕾。"
                )
            )
        );
    }

    /**
     * 获取山西美食
     */
    public final List<FoodDetailItem> getShanxiDishes() {
        // Builds eight Shanxi dishes with a mixed paragraph count. 碗托, 莜面栲栳栳 and 平遥牛肉 have one
        // string each, and the other five have two. The one-argument and two-argument listOf calls
        // yield different list implementations, but neither can grow or shrink. A caller that
        // wants to add or remove paragraphs has to copy the list into a mutable one first.
        return CollectionsKt.listOf(
            new FoodDetailItem(
                "过油肉",
                CollectionsKt.listOf(
                    "它选用的食材简朴却又不失精致，蒜苔的翠绿、猪肉的鲜嫩、木耳的黑亮，三者完美融合，共同演绎出地道的山西过油肉。",
                    "尽管食材只有这三样，但其所散发出的味道，足以让人回味无穷，流连忘返。品尝过的食客，无不赞不绝口，称其为人间绝味。"
                )
            ),
            new FoodDetailItem(
                "大同刀削面",
                CollectionsKt.listOf(
                    "大同刀削面不仅是面食中的翘楚，更是大同人民的骄傲。食材虽简单，却蕴含着匠人的智慧和辛勤。在制作大同刀削面的过程中，揉面这一环节显得尤为重要。",
                    "揉面要揉得均匀、柔软、光滑，这不仅是对食材的尊重，更是对食客味蕾的极致追求。"
                )
            ),
            new FoodDetailItem(
                "碗托",
                CollectionsKt.listOf(
                    "碗托，这款源自山西的古老面食小吃，它的魅力，不仅在于那令人垂涎三尺的美味，更在于那别具一格的形状与制作工艺。"
                )
            ),
            new FoodDetailItem(
                "太原头脑",
                CollectionsKt.listOf(
                    "太原头脑，又唤作八珍汤，乃是山西地界上赫赫有名的早餐佳肴。可别被它那“头脑”之名给吓退了，此名非彼物，其实与它并无半点瓜葛。",
                    "太原头脑的烹制过程颇为讲究，精选羊肉，佐以各种珍稀滋补食材，再配以酒炖煮，每一口都凝聚着匠心独运的精华。"
                )
            ),
            new FoodDetailItem(
                "莜面栲栳栳",
                CollectionsKt.listOf(
                    "莜面栲栳栳，这款源自山西的传统美食，堪称晋菜中的一颗璀璨明珠，更荣列山西十大面食的行列。它不仅外形别致，犹如一件精美的工艺品，而且口感之佳，更是让人回味无穷。"
                )
            ),
            new FoodDetailItem(
                "平遥牛肉",
                CollectionsKt.listOf(
                    "平遥牛肉，以其别具一格的传统制作工艺闻名遐迩。从精挑细选的生牛屠宰，到生肉切割的细致入微，再到腌渍、锅煮等一道道繁琐的操作程序和精妙的操作方法，每一环节都凝聚着匠人的心血与智慧。"
                )
            ),
            new FoodDetailItem(
                "闻喜煮饼",
                CollectionsKt.listOf(
                    "闻喜煮饼，这款源自山西省的地方传统名点，它被誉为山西的饼点之王，更是国式糕点中的绝产之美称，名扬四海，让人垂涎欲滴。",
                    "正宗的闻喜煮饼，承载着悠久的历史和独特的工艺，每一口都散发着浓郁的甜香，让人陶醉其中。"
                )
            ),
            new FoodDetailItem(
                "太谷饼",
                CollectionsKt.listOf(
                    "太谷饼，承载着厚重的历史底蕴，是山西这片古老土地上的一颗璀璨明珠，以其独特的魅力征服了无数食客的味蕾。",
                    "这款名小吃源自山西的太谷县，故得名太谷饼，其美味早已传遍四海，成为中华美食文化中的一道亮丽风景。"
                )
            )
        );
    }

    /**
     * Returns ten Chaozhou dishes, two more than each of the five other regional getters. Like
     * them, it is public, final and takes no arguments, so it cannot be overridden, and each call
     * rebuilds its whole list. Unlike the Sichuan, Shanghai and Shanxi getters, every entry here
     * has exactly one description paragraph.
     */
    public final List<FoodDetailItem> getChaozhouDishes() {
        // The outer list has size ten. Code that sizes a grid, pager or loop from another region's
        // count of eight would leave out indexes 8 and 9, which are 潮汕肠粉 and 糕烧番薯芋. Order again
        // follows the source, starting with 潮州牛肉丸 at index 0 and 潮州卤味 at index 1.
        return CollectionsKt.listOf(
            new FoodDetailItem(
                "潮州牛肉丸",
                CollectionsKt.listOf(
                    "以新鲜牛肉为原料，经过精细的剁碎和搅拌，制成饱满圆润的丸子，口感鲜美，适合涮火锅、煮汤或炒菜。"
                )
            ),
            new FoodDetailItem(
                "潮州卤味",
                CollectionsKt.listOf(
                    "卤制的菜品种类丰富，包括各种肉类、海鲜和蔬菜等，卤汁的配方独特，使得卤制出的菜品味道醇厚、口感鲜美。"
                )
            ),
            new FoodDetailItem(
                "潮州打冷",
                CollectionsKt.listOf(
                    "典型的潮汕大排档菜肴，以凉拌的方式呈现，食材新鲜多样，搭配特制的酱料和调料，味道丰富。"
                )
            ),
            new FoodDetailItem(
                "潮汕砂锅粥",
                CollectionsKt.listOf(
                    "以优质大米为主料，加入海鲜、肉类或时蔬等配料，慢火熬煮，粥水浓稠，味道鲜美。"
                )
            ),
            new FoodDetailItem(
                "蚝烙",
                CollectionsKt.listOf(
                    "以新鲜生蚝为主料，搭配薯粉和其他调料，煎至两面金黄，口感酥脆，味道鲜美。"
                )
            ),
            new FoodDetailItem(
                "红桃粿",
                CollectionsKt.listOf(
                    "以其独特的桃形和鲜艳的红色外表而得名，是潮汕地区节日和祭祀中不可或缺的传统食品。"
                )
            ),
            new FoodDetailItem(
                "鱼饭",
                CollectionsKt.listOf(
                    "虽然名为“饭”，但实际上是以海鱼为主料，通过盐水煮制而成，保留了鱼肉的鲜嫩口感和原汁原味。"
                )
            ),
            new FoodDetailItem(
                "猪脚圈",
                CollectionsKt.listOf(
                    "美味的油炸小吃，形状类似猪蹄，外酥里嫩，口感独特。"
                )
            ),
            new FoodDetailItem(
                "潮汕肠粉",
                CollectionsKt.listOf(
                    "与广式肠粉不同，潮汕肠粉以其薄皮大馅、酱汁独特而著名，适合早餐或夜宵。"
                )
            ),
            new FoodDetailItem(
                "糕烧番薯芋",
                CollectionsKt.listOf(
                    "一道甜品，以番薯和芋头为主料，加入糖浆慢煮，口感甜美。"
                )
            )
        );
    }

    // 使用接口提供的默认实现
    @Override
    public Koin getKoin() {
        // The ViewModel passes itself as the only argument.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
