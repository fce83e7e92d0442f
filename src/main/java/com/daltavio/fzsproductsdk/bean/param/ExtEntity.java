package com.daltavio.fzsproductsdk.bean.param;

/**
 * 文件名：ExtEntity
 * 描述：扩展参数
 */
public class ExtEntity {

}
