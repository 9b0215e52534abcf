package com.gw.base.data.model.common;

/**
 * One option of a select box: the entity's id as text and its label.
 */
public record GwModelVo(String key, String display) {
}
