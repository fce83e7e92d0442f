/*
 * Chooses which sku in a list starts out selected, and reorders sku lists. getAppointSkuByCode
 * looks for a matching code and otherwise defers to getDefaultSelect. getDefaultSelect tries the
 * scheme type first, then category order with the default flag, then a fallback index. reSortOrder
 * builds a new list; removeDuplicateOrder edits the list it is given.
 */
package com.daltavio.fzsproductsdk.util;

import android.text.TextUtils;

import com.daltavio.fzsproductsdk.bean.entity.Scheme;
import com.daltavio.fzsproductsdk.bean.entity.Skus;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

	/**
	 *
	 * @param data
	 *            sku数据，
	 * @param code
	 *            code指定铜板携带选中的sku的Code
	 * @return 选中sku的下标
	 */
	public static int getAppointSkuByCode(List<Skus> data, String code) {
		int index = -1;
		if (code == null || code.length() < 1) {
			return getDefaultSelect(data);
		}

		if (data != null && data.size() > 0) {
			for (Skus i : data) {
				if (code.equals(i.getSkuCode())) {
					index = data.indexOf(i);
					break;
				}
			}
		}
		// An unmatched code also falls back, so the result is never -1. With null or empty data it
		// is 0.
		if (index < 0) {
			return getDefaultSelect(data);
		}
		return index;
	}

	public static int getDefaultSelect(List<Skus> data) {
		int index = 0;
		if (data != null && data.size() > 0) {
			for (Skus i : data) {
				if (!TextUtils.isEmpty(i.getSchemeList())) {
					List<Scheme> scheme = (List<Scheme>) GsonUtils.fromJsonToList(i.getSchemeList(), Scheme.class);
					// Matches whole items of the list only; a null or empty scheme type does not match.
					if (scheme != null && !scheme.isEmpty() && "|PLUS|CA_P|FAMILY|"
							.contains("|" + scheme.get(0).getSchemeType() + "|")) {
						index = data.indexOf(i);
						return index;
					}
				}
			}
			// Reached only when no sku's first scheme type matched. The first order-0 sku with
			// defaultSelect "1" wins, then the first such order-1 sku, then the first order-0 sku.
			// For orders [1,0,1] with flags ["0","0","1"], index 2 is returned.
			ArrayList<Skus> zeroOrders = new ArrayList<Skus>();
			ArrayList<Skus> oneOrders = new ArrayList<Skus>();
			for (Skus i : data) {
				if (i.getCategoryOrderNo() == 0) {
					zeroOrders.add(i);
				} else if (1 == i.getCategoryOrderNo()) {
					oneOrders.add(i);
				}
			}
			for (Skus i : zeroOrders) {
				if ("1".equals(i.getDefaultSelect())) {
					return data.indexOf(i);
				}
			}

			for (Skus i : oneOrders) {
				if ("1".equals(i.getDefaultSelect())) {
					return data.indexOf(i);
				}
			}
			// Stays 0 when no sku has category order 0.
			if (!zeroOrders.isEmpty()) {
				index = data.indexOf(zeroOrders.get(0));
			}
		}
		return index;
	}

	/**
	 * 整理sku数据顺序，将常规商品放在定制服务商品之前
	 * 
	 * @param skuList
	 * @return 整理后的sku数据
	 */
	public static ArrayList<Skus> reSortOrder(ArrayList<Skus> skuList) {
		ArrayList<Skus> customSkus = new ArrayList<Skus>();
		ArrayList<Skus> generalSkus = new ArrayList<Skus>();
		ArrayList<Skus> redistributedSkuList = new ArrayList<Skus>();

		// Stable split: order within each group is kept, and a null business type counts as
		// regular.
		for (int m = 0; m < skuList.size(); m++) {
			if ("2".equals(skuList.get(m).getBusinessType())) {// 是定制服务则放在customSkus
				customSkus.add(skuList.get(m));
			} else {// 常规商品则放在generalSkus
				generalSkus.add(skuList.get(m));
			}
		}

		redistributedSkuList.addAll(generalSkus);
		redistributedSkuList.addAll(customSkus);
		return redistributedSkuList;
	}

	public static ArrayList<Skus> removeDuplicateOrder(ArrayList<Skus> skuList) {
		// Keeps the first sku for each skuId and removes later ones in place. j runs downward, so
		// a removal never shifts an index still to be visited. For example, ids [a,b,a,c,b] become
		// [a,b,c].
		for (int i = 0; i < skuList.size() - 1; i++) {
			for (int j = skuList.size() - 1; j > i; j--) {
				if (skuList.get(j).getSkuId().equals(skuList.get(i).getSkuId())) {
					skuList.remove(j);
				}
			}
		}
		return skuList;
	}
}
