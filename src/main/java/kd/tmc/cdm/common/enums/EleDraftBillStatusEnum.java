/*
 * Electronic draft bill statuses, each holding a lowercase stored string: acceptance and invoice.
 */
package kd.tmc.cdm.common.enums;

/**
 * @Description 电子票据状态
 */
public enum EleDraftBillStatusEnum {

    ACCEPTANCE("acceptance"),
    INVOICE("invoice");

    private final String value;

    EleDraftBillStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
