package com.yn.paopao.model.search;

/**
 * Empty marker type that lets one list hold several kinds of search result, so adapters can pick a
 * layout per item type.
 */
public class BaseSearchBean{//搜索基类 用于多布局判断
}
