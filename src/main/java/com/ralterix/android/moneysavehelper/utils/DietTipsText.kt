/*
 * Builds the styled Chinese text blocks of exercise diet advice: getDietTips picks one of five
 * hard-coded blocks by an integer code, and each block is assembled by appending strings styled
 * through the two String extensions. boldText and plainText differ only in the StyleSpan they add,
 * so headings and body text share size and color unless a caller overrides them. Each block is
 * built in a fresh SpannableStringBuilder, so nothing is shared between calls and no call order
 * matters.
 */
package com.ralterix.android.moneysavehelper.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.core.text.buildSpannedString
import textspan.SpanJoiner

/**
 * Returns the receiver wrapped with three spans via SpanJoiner.join: color, an AbsoluteSizeSpan
 * whose true flag makes size density-independent pixels (the default 14 is 14dp), and bold style.
 * The default color is parsed again on every call that omits it.
 */
fun String.boldText(
  size: Int = 14,
  @ColorInt color: Int = Color.parseColor("#3d3d3d")
): CharSequence {
  // The three spans are passed together so the returned text carries color, size and weight at
  // once; callers only append the result.
  return SpanJoiner.join(
    this,
    ForegroundColorSpan(color),
    AbsoluteSizeSpan(size, true),
    StyleSpan(Typeface.BOLD)
  )
}

/**
 * Same as boldText except for Typeface.NORMAL, so body text stays the same size and color as the
 * headings beside it and contrasts only in weight.
 */
fun String.plainText(
  size: Int = 14,
  @ColorInt color: Int = Color.parseColor("#3d3d3d")
): CharSequence {
  return SpanJoiner.join(
    this,
    ForegroundColorSpan(color),
    AbsoluteSizeSpan(size, true),
    StyleSpan(Typeface.NORMAL)
  )
}

/**
 * Maps type 1 to 5 to a block; any other value, including 0 or negatives, falls to else and yields
 * an empty String with no spans. Each numbered branch returns its built text straight from the
 * function, so the when's own value is used only for else.
 */
fun getDietTips(type: Int): CharSequence {
  return when (type) {
    1 -> {
      // Type 1 pairs a bold heading ending in a full-width colon with plain body text on the same
      // line, so each tip reads as one paragraph.
      return buildSpannedString {
        append("补充碳水化合物：".boldText())
        // The body ends in "\n" and the chained append adds one more, leaving a blank line before
        // the next heading; the extra newline is appended unstyled.
        append("如米饭、面条、麦片、玉米、燕麦、红薯、水果等，碳水化合物是运动时肌肉的主要能量来源，被人体消化后转化为葡萄糖进入血液循环。\n".plainText()).append("\n")

        append("补充蛋白质：".boldText())
        append("如鸡蛋、牛奶、酸奶、鸡肉、猪肉、鱼肉、海鲜、豆制品、坚果等，蛋白质是人体必需的营养物质之一，它可以帮助维护身体组织的生长修复。\n".plainText()).append("\n")

        append("补充水分：".boldText())
        append("运动时身体会流失大量的水分，确保每天摄入足够的水分，可以帮助保持身体的水平衡，此外，我们还可以通过水果、蔬菜、汤类等来补充水分。\n".plainText()).append("\n")

        append("补充维生素：".boldText())
        append("也就是多吃蔬菜和水果，如胡萝卜、南瓜、菠菜、番茄、草莓、奇异果、西红柿、西兰花等等，不同的食物中维生素含量不同，建议多样搭配。\n".plainText()).append("\n")

        append("少吃多餐：".boldText())
        append("一天中适度频繁进食有助于稳定血糖水平，每次不需要进食大量的食物，但每顿饭和零食都应该含有蛋白质、复合碳水化合物、蔬菜和健康脂肪。\n".plainText()).append("\n")

        append("细嚼慢咽：".boldText())
        append("进食时细嚼慢咽有助于让食物与消化液更好的融合，从而更好的被消化和吸收，可以通过细嚼慢咽或在进食时停下来喝杯水，来监测你的饱腹感。\n".plainText()).append("\n")

        append("运动前的饮食：".boldText())
        append("运动前可以吃一些容易消化的食物，比如燕麦、全麦面包、土豆、红薯、鸡蛋等，为身体“充电”，同时也能降低运动后的疲劳感和饥饿感。\n".plainText()).append("\n")
      }
    }

    2 -> {
      return buildSpannedString {
        // The two full-width spaces form a paragraph indent; they are appended without spans, so
        // they take the view's default text appearance rather than the 14dp size.
        append("　　")
        append("早上运动前可以吃比较容易消化、热量较高的食物，但是需要注意不要一次性吃得太多，吃完后应暂时休息，再进行运动，避免引起腹部不适症状。\n".plainText())
        append("　　")
        append("在早上运动之前可以吃适量容易消化，并且热量较高的食物，比如小米粥、蔬菜粥、软面条、鸡蛋羹等，这类食物易消化，对胃肠道负担小。还可以吃适量的糖果、巧克力、蛋糕等，能为之后的运动提供充足的能量，有助于预防低血糖现象。但是，早上运动前不建议一次性吃得太多，而且通常在进食后需暂时休息后，才能进行运动，以免导致恶心、呕吐、胃下垂等不良后果，影响身体健康.\n".plainText())
        append("　　")
        append("一般吃鸡蛋、面包、燕麦粥、瘦肉、苹果等食物比较好，通常无需吃药物。如有不适症状，建议及时就医。\n".plainText()).append("\n")

        // Here the newline sits inside the bold heading, so the numbered title is on its own line
        // and the plain explanation starts below it, unlike the inline headings of type 1.
        append("1、鸡蛋：\n".boldText())
        append("鸡蛋的营养价值比较高，其中含有多种人体必需的营养物质，比如蛋白质、多种维生素、矿物质等。晨跑前适当的吃一些鸡蛋，能够为身体补充能量。\n".plainText()).append("\n")

        append("2、面包：\n".boldText())
        append("面包主要是用牛奶、鸡蛋、糖等为主要原料加工制作而成，晨跑前适当的吃一些面包，可以为身体提供碳水化合物，有助于增强饱腹感，防止饥饿。\n".plainText()).append("\n")

        append("3、燕麦粥：\n".boldText())
        append("燕麦中含有大量的纤维，同时也含有蛋白质、碳水化合物、维生素以及矿物质等。这些营养元素可以为身体提供需要的能量，支持身体各种机能的正常运作，跑步前适当吃一些对身体有益处。\n".plainText()).append("\n")

        append("4、瘦肉：\n".boldText())
        append("比如瘦猪肉、瘦牛肉、鸡肉、鱼肉等，其中所含有的蛋白质和微量元素，能够满足身体所需。跑步前适当的吃一些，有助于增强体质。\n".plainText()).append("\n")

        append("5、苹果：\n".boldText())
        append("属于一种常见水果，其中含有丰富的维生素C、果糖、纤维素、矿物质等成分。晨跑前吃一个苹果，可以为身体补充能量，预防低血糖的情况出现。\n".plainText()).append("\n")
      }
    }

    3 -> {
      // Type 3 opens with one indented intro paragraph, then six recipes, each a bold title
      // followed by three indented plain lines (ingredients, method, nutrition), with a blank line
      // only after the third.
      return buildSpannedString {
        append("　　")
        append("在追求健康生活方式的今天，健身已成为许多人追求的目标。合理的饮食是健身成功的关键。为您推荐几款适合健身的食谱，帮助您优化饮食结构，健康减脂。\n".plainText()).append("\n")

        append("一、燕麦牛奶粥\n".boldText())
        append("　　")
        append("1. 食材：燕麦、牛奶、鸡蛋、水果（如苹果、香蕉等）、蜂蜜。\n".plainText())
        append("　　")
        append("2. 制作方法：将燕麦与牛奶按1：3的比例混合，用中小火煮至燕麦熟软。将鸡蛋打散，加入煮好的燕麦牛奶中，搅拌均匀。最后加入水果和蜂蜜，即可享用。\n".plainText())
        append("　　")
        append("3. 营养解析：燕麦富含膳食纤维，有助于消化，降低胆固醇。牛奶提供优质蛋白质，增强饱腹感。鸡蛋含有丰富的蛋白质和维生素，水果提供维生素和矿物质，蜂蜜提供天然糖分。\n".plainText()).append("\n")

        append("二、番茄炒蛋\n".boldText())
        append("　　")
        append("1. 食材：番茄、鸡蛋、蒜瓣、葱花、盐、食用油。\n".plainText())
        append("　　")
        append("2. 制作方法：将番茄洗净切块，鸡蛋打散备用。锅中加油，下蒜末爆香，加入番茄翻炒至出汁。倒入鸡蛋，快速翻炒均匀，加入适量盐调味，撒上葱花，出锅即可。\n".plainText())
        append("　　")
        append("3. 营养解析：番茄富含维生素C和抗氧化物质，有助于提高免疫力。鸡蛋提供优质蛋白质，维持肌肉生长。这道菜低脂低热量，且营养丰富，非常适合健身减肥。\n".plainText()).append("\n")

        append("三、清蒸鱼\n".boldText())
        append("　　")
        append("1. 食材：鲈鱼、葱姜、料酒、盐、蒸鱼豉油。\n".plainText())
        append("　　")
        append("　2. 制作方法：将鲈鱼处理干净，切块，撒上适量盐和料酒腌制10分钟。锅中加水烧开，放入鲈鱼块，大火蒸10分钟。出锅前撒上葱姜丝，淋上蒸鱼豉油，热油激香即可。\n".plainText())
        append("　　")
        append("3. 营养解析：鱼肉富含不饱和脂肪酸，有助于降低血脂。鲈鱼蛋白质含量高，肉质鲜美。清蒸烹饪方式能最大程度保留食材营养，减轻肠胃负担。\n".plainText()).append("\n")

        append("四、坚果酸奶\n".boldText())
        append("　　")
        append("1. 食材：坚果（如核桃、杏仁等）、低脂酸奶、水果（如草莓、蓝莓等）。\n".plainText())
        append("　　")
        append("2. 制作方法：将坚果炒香或直接食用，与低脂酸奶混合。加入新鲜水果，即可享用。\n".plainText())
        append("　　")
        append("3. 营养解析：坚果富含健康脂肪酸和膳食纤维，酸奶提供优质蛋白质，水果提供维生素和矿物质。这款加餐既美味又营养，能有效抑制食欲，助于减肥。\n".plainText()).append("\n")

        append("五、鲜蔬条\n".boldText())
        append("　　")
        append("1. 食材：黄瓜、胡萝卜、芹菜、苹果、柠檬。\n".plainText())
        append("　　")
        append("2. 制作方法：将黄瓜、胡萝卜、芹菜洗净切条，苹果切片，柠檬切片。将所有食材放入保鲜袋，加入适量盐、醋、橄榄油拌匀，腌制1小时即可。\n".plainText())
        append("　　")
        append("3. 营养解析：鲜蔬条富含维生素、矿物质和膳食纤维，有助于消化，降低热量摄入。\n".plainText()).append("\n")

        append("六、绿茶\n".boldText())
        append("　　")
        append("1. 食材：绿茶茶叶、热水。\n".plainText())
        append("　　")
        append("2. 制作方法：将绿茶茶叶放入杯中，倒入热水，静置3-5分钟即可。\n".plainText())
        append("　　")
        append("3. 营养解析：绿茶富含茶多酚，有助于脂肪分解，提高新陈代谢。同时，绿茶具有抗氧化、抗菌、抗病毒等多种保健作用。\n".plainText()).append("\n")
      }
    }

    4 -> {
      // Type 4 stacks six indented paragraphs with single newlines between them, adds a blank line
      // only after the last, then three bold-headed entries in the type 1 layout.
      return buildSpannedString {
        append("　　")
        append("锻炼前后需要注意饮食的选择，以免影响身体的健康和运动效果。锻炼前应避免吃过于油腻或糖分过高的食物，这些食物可能会导致消化不良，影响锻炼效果。运动后也应避免立即吃大餐，以免增加肠胃负担。\n".plainText())
        append("　　")
        append("锻炼前需要避免食用油腻和糖分过高的食物。这是因为这些食物需要较长的时间进行消化，可能会导致运动时出现胃部不适。此外，糖分过高的食物可能会导致血糖快速升高，然后迅速下降，这对体能的维持并不利。\n".plainText())
        append("　　")
        append("锻炼后也应避免立即吃大餐。运动后，身体的血液大部分分布在肌肉和皮肤等处，此时如果立即进食大餐，可能会导致肠胃不适。应在运动后30分钟到1小时内，适量补充蛋白质和碳水化合物，帮助身体恢复。\n".plainText())
        append("　　")
        append("需要注意，锻炼前后饮食的选择应根据个人的体质和运动强度进行调整。例如，有些人可能需要在运动前补充一定的糖分，以保持体能，但这需要在医生或营养师的指导下进行。\n".plainText())
        append("　　")
        append("锻炼前后的饮食选择对于身体健康和运动效果有着重要的影响。因此，需要根据自身的情况，合理选择饮食，以保证身体的健康和运动效果。\n".plainText())
        append("　　")
        append("健身不能吃的食物，包括油腻食品、膨化食品，以及饮用含糖饮料等。上述食物都属于高热量以及高脂肪类食物，在过量摄入后可能会导致体内的脂肪堆积，从而影响健身效果。\n".plainText()).append("\n")

        append("油腻食品：".boldText())
        append("包括动物内脏、肥肉等，上述食物中脂肪含量较高，在过量摄入后有可能会导致体内的脂肪堆积比较严重，而且还可能引起身体肥胖，但少量摄入并保证能量消耗大于摄入的情况下，一般不会影响健身效果;\n".plainText()).append("\n")

        append("膨化食品：".boldText())
        append("比较常见的膨化食品有薯条和薯片，属于油炸制作而成，油脂以及热量含量较高，少量食用不会对身体健康造成较大的影响，但如果摄入量较多，可能会导致热量转化为脂肪，也会造成脂肪堆积，从而影响健身效果;\n".plainText()).append("\n")

        append("含糖饮料：".boldText())
        append("市面上的饮料糖分含量较高，在糖分过量摄入后可能会转化为脂肪，而影响健身效果。同时奶茶中的糖分含量也比较高，而且由奶精、色素等制作而成，含有大量的反式脂肪酸，不易被人体消化和吸收，可能会造成肥胖，也会影响到健身效果。\n".plainText()).append("\n")
      }
    }

    5 -> {
      // Type 5 uses an indented intro, three bold-headed entries in the type 1 layout, and a
      // closing indented paragraph, each followed by a blank line.
      return buildSpannedString {
        append("　　")
        append("运动后主要通过食物补充运动消耗的水分、电解质和能量，食物可以选择蛋白质类食物、优质碳水化合物类，以及维生素和矿物质类食物，既能够及时补充糖原和水分，还能够缓解运动后的疲劳。\n".plainText()).append("\n")

        append("蛋白质类食物：".boldText())
        append("运动后可以补充适量蛋白质，能够补充体内能量的消耗。因为运动后对肌肉会有一定的劳损，补充蛋白质可以更好地修复肌肉组织，减轻肌肉酸痛和疲劳。首选黄豆制品，如豆浆等，其次建议选择白肉，如鱼肉、鸡肉和海鲜，其特点是脂肪含量较低、蛋白质含量高，部分健身人士还可以选择蛋白粉;\n".plainText()).append("\n")

        append("优质碳水化合物类食物：".boldText())
        append("运动会使体内糖原大量被消耗，运动后补充优质碳水化合物，可恢复维持血糖的肝糖原，常见的食物有白米饭、杂粮饭、藜麦、土豆、红薯等;\n".plainText()).append("\n")

        append("维生素和矿物质类食物：".boldText())
        append("蔬菜和水果中含有丰富的钾、维生素B、维生素C、维生素E等，还有一些矿物质，能缓解运动后出现的身体疲劳，也能帮助运动中损伤的肌肉复原，如香蕉、苹果、橘子、蓝莓、西兰花等。可以制作成果蔬汁，吸收和补水效果更佳。\n".plainText()).append("\n")

        append("　　")
        // This closing paragraph also carries the doubled newline, so the block ends with an empty
        // line like the other blocks.
        append("运动后体内缺少水和电解质，此时吃一些流质食物也比较好，如蛋白奶昔、杂粮粥和清淡的汤类，既能缓解运动后的口渴，也可以补充流汗丢失的电解质。\n".plainText()).append("\n")
      }
    }

    else -> ""
  }
}
