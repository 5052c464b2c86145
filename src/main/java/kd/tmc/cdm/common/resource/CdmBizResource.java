/*
 * Supplies the localized texts of the draft-bill module: validation errors, prompts, confirmations
 * and a few labels. Each getter makes one ResManager.loadKDString call with a fixed resource key,
 * the project name tmc-cdm-common and the Chinese source text, then returns the result. Nothing is
 * cached, so every call repeats the lookup. The class holds no state; callers create an instance
 * and call the getter for the rule they are reporting. Texts containing %s or %1$s/%2$s come back
 * unformatted, and the caller must pass them through String.format; getZeroAmount is the only
 * getter that formats its own argument.
 */
package kd.tmc.cdm.common.resource;

import kd.bos.dataentity.resource.ResManager;

/**
 * All getters are instance methods, so callers need an object even though no field exists. Each
 * resource key appears once in this class. getRbTradeProcessCheck and getIsDoWhat have identical
 * Chinese text but separate keys, so their translations can differ without affecting each other.
 */
public class CdmBizResource {

    
    /**
     * Error for an expiry date beyond the bill's allowed validity period. The empty Object[0]
     * passes no arguments to the lookup, as in every getter here, and the text has no placeholder,
     * so it can be shown as returned.
     */
    public  String getRbDraftBillExpiredateCheck() {
        return ResManager.loadKDString("票据到期日期不允许超过有效期。", "CdmBizResource_0", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Companion to the previous check under the next key: this one rejects an expiry date earlier
     * than the issue date, so the two together bound the expiry date from both sides.
     */
    public  String getRbDraftBillExpiredateCheck2() {
		return ResManager.loadKDString("票据到期日期不允许小于出票日期。", "CdmBizResource_1", "tmc-cdm-common",
                new Object[0]);
    }

    /**
     * Worded as a reminder that a second-hand bill needs its endorsement sheet registered, not as
     * a rejection.
     */
    public  String getRbSecondbillCheck() {
		return ResManager.loadKDString("二手票，请及时登记背书联。", "CdmBizResource_2", "tmc-cdm-common", new Object[0]);
    }

    /**
     * Required-field error for the acceptance agreement number; the next three getters follow the
     * same not-empty pattern for drawer account, drawer bank and payee account.
     */
    public  String getRbAcceptnoCheck() {
        return ResManager.loadKDString("承兑协议号不允许为空。", "CdmBizResource_3", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getRbDraweRaccountCheck() {
        return ResManager.loadKDString("出票人账号不允许为空。", "CdmBizResource_4", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getRbDrawerBanktextCheck() {
        return ResManager.loadKDString("出票人开户银行不允许为空。", "CdmBizResource_5", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getRbReceiverAccountCheck() {
        return ResManager.loadKDString("收款人账号不允许为空。", "CdmBizResource_6", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Carries one %s for the source system name and ends as a yes/no question, so the formatted
     * text is suited to a confirmation prompt rather than a plain error.
     */
    public  String getRbSourceCheck() {
        return ResManager.loadKDString("来源系统是%s，只能进行作废操作，是否继续？", "CdmBizResource_7", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Batch rule: receivable bills from different fund organizations cannot be processed together.
     * The status and bill-type checks that follow use sub-keys _8_2 and _8_1 so they sit beside
     * key _8 without renumbering.
     */
    public  String getRbTradeCompanyCheck() {
		return ResManager.loadKDString("存在不同的资金组织的应收票据不允许进行业务批量处理。", "CdmBizResource_8",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getRbTradeStausCheck() {
		return ResManager.loadKDString("只有已审核的票据才能进行业务处理。", "CdmBizResource_8_2", "tmc-cdm-common",
            new Object[0]);
    }
    
    /**
     * Rejects buyer-pays-interest for cheques and promissory notes; it has no placeholder, so it
     * names the bill types rather than a specific bill.
     */
    public  String getBillTypeCheck() {
		return ResManager.loadKDString("支票或者本票不允许进行买方付息。", "CdmBizResource_8_1", "tmc-cdm-common",
				new Object[0]);
	}

    /**
     * Batch-transfer consistency checks: this one requires one currency, the next one status, and
     * the one after it one deliverer for batch refunds.
     */
    public  String getRbTradeCurrencyCheck() {
        return ResManager.loadKDString("存在不同的币别的应收票据不允许进行业务转让批量处理。", "CdmBizResource_9",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getRbTradeDraftbillStatusCheck() {
        return ResManager.loadKDString("存在不同的票据状态的应收票据不允许进行业务转让批量处理。", "CdmBizResource_10",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getRbTradeDelivernameCheck() {
		return ResManager.loadKDString("存在不同的交票人不允许进行票据退票批量处理。", "CdmBizResource_11",
            "tmc-cdm-common", new Object[0]);
    }

    /**
     * Generic occupy message with one %s for the bill number; getOccupyMessageTipBySourceType
     * falls back to it when the referencing bill is neither a payment bill nor a payment schedule.
     */
    public  String getRbTradeOccupyCheck() {
		return ResManager.loadKDString("票据“%s”被业务处理单引用，请重新选择。", "CdmBizResource_12", "tmc-cdm-common",
            new Object[0]);
    }
	/**
	 * Payment-bill variant of the occupy message, key _62, selected for source type cas_paybill;
	 * same single %s as the generic form.
	 */
	public String getRbTradeOccupyByPayBill() {
		return ResManager.loadKDString("票据“%s”被付款单引用，请重新选择。", "CdmBizResource_62",
				"tmc-cdm-common", new Object[0]);
	}
	/**
	 * Payment-schedule variant, key _61, selected for source type psd_schedulebill.
	 */
	public String getRbTradeOccupyByPaySchedule() {
		return ResManager.loadKDString("票据“%s”被付款排程单引用，请重新选择。", "CdmBizResource_61",
				"tmc-cdm-common", new Object[0]);
	}
    /**
     * Same occupy situation as the generic message but blocking unaudit instead of asking for a
     * new selection; %s is the bill number.
     */
    public  String getRbTradeUnauditCheck() {
		return ResManager.loadKDString("票据“%s”被业务处理单引用，不允许反审核。", "CdmBizResource_13", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * State restriction for custodied bills, with %s for the bill: only endorsement or custody
     * retrieval is allowed. The next getter does the same for pledged bills, which allow only
     * pledge release.
     */
    public  String getRbTradeCollocatedCheck() {
        return ResManager.loadKDString("已托管的票据“%s”只能进行票据背书、托管取回。", "CdmBizResource_14", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getRbTradePledgedCheck() {
        return ResManager.loadKDString("已质押的票据“%s”只能进行质押解除。", "CdmBizResource_15", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Inverse of the two previous rules: a bill still in registered state cannot be retrieved from
     * custody or released from pledge.
     */
    public  String getRbTradeReleaseCheck() {
        return ResManager.loadKDString("已登记票据不允许进行托管取回和质押解除。", "CdmBizResource_16", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * First of a family of state preconditions keyed 118 and 153 to 159, none ending with a full
     * stop. Endorsement, discount, collection, pledge and custody require registered state; pledge
     * release requires pledged, retrieval requires custodied, and refund or buyer-pays-interest
     * requires endorsed.
     */
    public  String getRbTradeTranserCheck() {
        return ResManager.loadKDString("只有已登记状态票据才能操作背书转让", "CdmBizResource_118", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getDiscountTradeTranserCheck() {
        return ResManager.loadKDString("只有已登记状态票据才能操作票据贴现", "CdmBizResource_153", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getCollectTradeTranserCheck() {
        return ResManager.loadKDString("只有已登记状态票据才能操作票据托收", "CdmBizResource_154", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getPledgeTradeTranserCheck() {
        return ResManager.loadKDString("只有已登记状态票据才能操作票据质押", "CdmBizResource_155", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getRlspledgeTradeTranserCheck() {
        return ResManager.loadKDString("只有已质押状态票据才能操作质押解除", "CdmBizResource_156", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getMandatorTradeTranserCheck() {
        return ResManager.loadKDString("只有已登记状态票据才能操作票据托管", "CdmBizResource_157", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getRetrieveTradeTranserCheck() {
        return ResManager.loadKDString("只有已托管状态票据才能操作托管取回", "CdmBizResource_158", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getRefundTradeTranserCheck() {
        return ResManager.loadKDString("只有已背书状态票据才能操作票据退票或买方付息", "CdmBizResource_159", "tmc-cdm-common",
            new Object[0]);
    }

    
    /**
     * Text identical to getIsDoWhat but stored under key _17; the caller substitutes the bill into
     * %s.
     */
    public  String getRbTradeProcessCheck() {
		return ResManager.loadKDString("票据“%s”不允许进行该业务处理。", "CdmBizResource_17", "tmc-cdm-common",
            new Object[0]);

    }

    /**
     * Uses square brackets around %s where most other messages use Chinese quotes, so the
     * formatted output looks different from its neighbours.
     */
    public  String getAviableAmountCheck() {
		return ResManager.loadKDString("票据[%s]可用金额不足，不能进行业务", "CdmBizResource_17_1", "tmc-cdm-common",
                new Object[0]);

    }
    
    /**
     * Selection prompts telling the user what to choose before picking bills: bill type here, then
     * applied business, fund organization and applying organization in the next getters.
     */
    public  String getTipDrafttypeShort() {
		return ResManager.loadKDString("选择票据前，请先选择票据类型。", "CdmBizResource_18", "tmc-cdm-common",
            new Object[0]);
    }

	public  String getTipBiztypeShort() {
		return ResManager.loadKDString("选择票据前，请先选择申请业务。", "CdmBizResource_19", "tmc-cdm-common",
			new Object[0]);
	}

    public  String getTipCompanyShort() {
        return ResManager.loadKDString("选择票据前，请先选择资金组织。", "CdmBizResource_98",
            "tmc-cdm-common", new Object[0]);
    }

	public  String getTipCompany() {
		return ResManager.loadKDString("选择票据前，请先选择申请组织。", "CdmBizResource_134", "tmc-cdm-common",
				new Object[0]);
	}

	/**
	 * Inquiry-flow prompts: this asks for inquiry rows to be added, the next asks for one quote to
	 * be chosen among them.
	 */
	public  String getTipSelectInquiryShort() {
		return ResManager.loadKDString("请添加询价信息。", "CdmBizResource_135", "tmc-cdm-common",
				new Object[0]);
	}

	public  String getTipMustSelectInquiryShort() {
		return ResManager.loadKDString("请在询价信息内选择一个报价选择。", "CdmBizResource_164",
				"tmc-cdm-common", new Object[0]);
	}

	public  String getTipSelectDraftBillShort() {
		return ResManager.loadKDString("请先选择票据。", "CdmBizResource_136", "tmc-cdm-common",
				new Object[0]);
	}

    /**
     * Asks the user to select the endorsee; getTipPayerShortEd asks to fill in the same party
     * instead of selecting it.
     */
    public  String getTipPayerShort() {
        return ResManager.loadKDString("请先选择被背书人。", "CdmBizResource_20", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Party-selection prompts for pledgee, interest payer, payee full name and deliverer full name
     * follow the same "please select first" form.
     */
    public  String getTipPledgeShort() {
        return ResManager.loadKDString("请先选择质权人。", "CdmBizResource_100", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipAgreePayShort() {
        return ResManager.loadKDString("请先选择付息人。", "CdmBizResource_100_1", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipReceiverShort() {
		return ResManager.loadKDString("请先选择收款人全称。", "CdmBizResource_21", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipDeliverShort() {
		return ResManager.loadKDString("请先选择交票人全称。", "CdmBizResource_22", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Blocks delete when an upstream bill exists. getTipExistSourcebill, which differs only in
     * letter case, blocks unaudit instead, so the two names must not be swapped.
     */
    public  String getTipExistSourceBill() {
		return ResManager.loadKDString("存在上游单据，不允许删除。", "CdmBizResource_54", "tmc-cdm-common", new Object[0]);
    }

    /**
     * Takes two positional arguments: %1$s is the draft and %2$s the business-processing bill
     * referencing it. For example, String.format(text, "A", "B") puts A in the first quotes and B
     * in the second.
     */
    public  String getTipOccupyDraft() {
        return ResManager.loadKDString("“%1$s”被业务处理单“%2$s”引用，请重新选择。", "CdmBizResource_23",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getDraftReferBypaybill() {
        return ResManager.loadKDString("票据被付款单引用，不能进行操作。", "CdmBizResource_24", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Selection consistency errors: selected bills must share one currency here and one fund
     * organization in the next getter.
     */
    public  String getTipCurrencyDiff() {
        return ResManager.loadKDString("所选票据币别不一致，请重新选择。", "CdmBizResource_25", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipCompanyDiff() {
        return ResManager.loadKDString("所选票据资金组织不一致，请重新选择。", "CdmBizResource_26", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Blocks unaudit while a valid downstream bill exists; getCancelTipExistTargetBill gives the
     * same condition for cancelling completion.
     */
    public  String getTipExistTargetbill() {
        return ResManager.loadKDString("存在有效的下游单据，不允许反审核。", "CdmBizResource_27", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getCancelTipExistTargetBill() {
		return ResManager.loadKDString("存在有效的下游单据，不允许取消完成。", "CdmBizResource_89", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipExistSourcebill() {
        return ResManager.loadKDString("存在上游单据，不允许反审核。", "CdmBizResource_28", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Date rule: the business date must not be later than the bill's expiry date.
     */
    public  String getTipBizdateLgExpiredate() {
		return ResManager.loadKDString("业务日期不能大于票据到期日期。", "CdmBizResource_29", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipBizDeliverDiff() {
		return ResManager.loadKDString("所选票据交票人不一致，请重新选择。","CdmBizResource_30", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Start of a group of fill-in-the-field prompts: actual credit amount used, total amount,
     * expiry date, receiving institution, drawer account and currency.
     */
    public  String getPbAmountChecknull() {
		return ResManager.loadKDString("请填写实际授信占用金额。", "CdmBizResource_31", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTbAmountChecknull() {
		return ResManager.loadKDString("请填写合计金额。", "CdmBizResource_32_1", "tmc-cdm-common",
                new Object[0]);
    }

    public  String getPbDraftbillexpiredateChecknull() {
		return ResManager.loadKDString("请填写票据到期日。", "CdmBizResource_32", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTbRecBodyChecknull() {
		return ResManager.loadKDString("请填写受理机构。", "CdmBizResource_32_2", "tmc-cdm-common",
                new Object[0]);
    }
    
    public  String getPbDraweraccountChecknull() {
		return ResManager.loadKDString("请填写出票人账号。", "CdmBizResource_33", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getPbCurrencyChecknull() {
        return ResManager.loadKDString("请填写出币别。", "CdmBizResource_34", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Blocks unaudit once a newer business operation has happened on the bill.
     */
    public  String getTipNewBizHappen() {
		return ResManager.loadKDString("票据已发生新业务，不允许反审核。", "CdmBizResource_35", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * One %s for the cheque number already in use.
     */
    public  String getPbBillnof7Check() {
        return ResManager.loadKDString("支票号码“%s”已使用，请重新选择。", "CdmBizResource_36", "tmc-cdm-common",
            new Object[0]);
    }

	/**
	 * Returns a bare label for the cheque type rather than a sentence, so it can be embedded in
	 * other text or used as a caption.
	 */
	public  String getTitlePromissory() {
		return ResManager.loadKDString("支票", "CdmBizResource_37", "tmc-cdm-common", new Object[0]);
	}

    /**
     * Two positional arguments: %1$s is the cheque number and %2$s its current status text, so the
     * caller supplies the status already rendered as a string.
     */
    public  String getTipSumbtiCheck() {
        return ResManager.loadKDString("支票号码“%1$s”的状态为%2$s，请重新选择。", "CdmBizResource_38", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipAccountCheck() {
        return ResManager.loadKDString("请先选择出票人账号。", "CdmBizResource_39", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipCurrCheck() {
        return ResManager.loadKDString("请先选择币别。", "CdmBizResource_40", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Invalidation is limited to one selected bill. The next getters cover a referenced bill type
     * that cannot be deleted and a confirmation that invalidating affects the linked payment bill.
     */
    public  String getTipInvalidCheck() {
		return ResManager.loadKDString("作废仅支持对单张单据处理，请修改选择范围。", "CdmBizResource_41",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getTipDeleteCheck() {
        return ResManager.loadKDString("票据类型已被引用，不能删除。", "CdmBizResource_42", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipInvalidCom() {
		return ResManager.loadKDString("作废将影响对应付款单的状态，确认是否继续？", "CdmBizResource_43",
                "tmc-cdm-common", new Object[0]);
    }

    /*
     * 作废票据只能是暂存态,已保存的不支持作废处理
     */
    public  String getTipInvalidStatus() {
		return ResManager.loadKDString("仅支持对暂存状态的单据进行作废处理，所选单据的单据状态不支持作废操作。",
                "CdmBizResource_44", "tmc-cdm-common", new Object[0]);
    }

    /**
     * Shown when no row is selected for the action.
     */
    public  String getTipInvalidNorow() {
        return ResManager.loadKDString("请选择要执行的数据。", "CdmBizResource_45", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Success notice, not an error; it is the only message in this group reporting a completed
     * invalidation.
     */
    public  String getTipInvalidSuccess() {
        return ResManager.loadKDString("作废成功。", "CdmBizResource_46", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Duplicate-registration guards: a payment bill already registered for issuing here, a receipt
     * bill already registered for receiving in the next getter.
     */
    public  String getTipPayDraft() {
        return ResManager.loadKDString("付款单已进行开票登记，请勿重复开票。", "CdmBizResource_47", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipRecDrafts() {
		return ResManager.loadKDString("收款单已进行收票登记，请勿重复收票。", "CdmBizResource_48", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Points the user to the master-data screen for maintaining customer and supplier records when
     * none is found.
     */
    public  String getTipCsNull() {
		return ResManager.loadKDString("请在系统服务云-基础资料-主数据内维护客商信息。", "CdmBizResource_49",
            "tmc-cdm-common", new Object[0]);
    }

    /**
     * Batch checks for bill type, and for acceptor full name when discounting commercial
     * acceptance bills.
     */
    public  String getRbTradeDraftbillTypeCheck() {
		return ResManager.loadKDString("存在不同的票据类型的应收票据不允许进行业务转让批量处理。", "CdmBizResource_50",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getRbTradeAccepternameCheck() {
		return ResManager.loadKDString("存在不同的承兑人全称不允许进行商业承兑汇票贴现批量处理。", "CdmBizResource_51",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getTipRecbodyDiff() {
        return ResManager.loadKDString("所选票据承兑人全称不一致，请重新选择。", "CdmBizResource_52", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Guards against repeating an action: already remitted here, buyer-pays-interest flag already
     * set in the next getter.
     */
    public  String getPBTradeRemitCheck() {
		return ResManager.loadKDString("票据状态为已解付，请勿重复操作。", "CdmBizResource_53", "tmc-cdm-common",
            new Object[0]);
    }

	public  String getPBTradePayInterestCheck() {
		return ResManager.loadKDString("票据买方付息标识已经标记，请勿重复操作。", "CdmBizResource_53_1",
				"tmc-cdm-common", new Object[0]);
	}

    /**
     * Preconditions for remittance (registered state) and buyer-pays-interest. Keys _117_1 and
     * _117_2 split buyer-pays-interest into the payable case, which needs registered plus
     * successful trade, and the receivable case, which needs endorsed plus successful trade.
     */
    public  String getPBTradeDraftBillStatusRemitCheck() {
		return ResManager.loadKDString("票据状态为已登记才允许票据解付", "CdmBizResource_117",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getPITradeDraftBillStatusRemitCheck() {
        return ResManager.loadKDString("票据状态为已登记且交易成功才允许买方付息操作", "CdmBizResource_117_1", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getRecTradeDraftBillStatusRemitCheck(){
        return ResManager.loadKDString("只有已背书且交易成功的应收票据才能操作买方付息","CdmBizResource_117_2",  "tmc-cdm-common",
            new Object[0]);
    }

    public  String getTipPayerShortEd() {
        return ResManager.loadKDString("请填写被背书人。", "CdmBizResource_55", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Claim-notification lock: delete here and unaudit in the next getter are refused until the
     * claim notice is cancelled.
     */
    public  String getTipDeleteClaim() {
		return ResManager.loadKDString("已经发起通知认领，不能进行删除操作，如需操作请先取消通知认领。", "CdmBizResource_56",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getTipUnAuditClaim() {
		return ResManager.loadKDString("已经发起通知认领，不能进行反审核操作，如需操作请先取消通知认领。", "CdmBizResource_57",
			"tmc-cdm-common", new Object[0]);
    }

    /**
     * Face amount must not exceed the maximum issuing amount. getBatchAmount states the same limit
     * for the issuing amount.
     */
    public  String getAmount() {
		return ResManager.loadKDString("票面金额不能大于最大开票金额。", "CdmBizResource_58", "tmc-cdm-common", new Object[0]);
    }
    
    /**
     * Guarantee date window for issuing guarantors: not before the issue date and not after the
     * expiry date. getAcceptPromiseDateCheck repeats it for accepting guarantors under key _151.
     */
    public  String getIssuePromiseDateCheck() {
        return ResManager.loadKDString("出票保证人类型的保证日期不能早于出票日期，不能晚于票据到期日。", "CdmBizResource_59",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getAcceptPromiseDateCheck() {
        return ResManager.loadKDString("承兑保证人类型的保证日期不能早于出票日期，不能晚于票据到期日。", "CdmBizResource_151",
            "tmc-cdm-common", new Object[0]);
    }

    /**
     * Rating expiry must not precede the issue date, for the drawer's rating agency here and for
     * the acceptor's in the next getter.
     */
    public  String getIssueGradeExpireDateCheck() {
		return ResManager.loadKDString("出票人评级机构的评级到期日期不能早于出票日期。", "CdmBizResource_60",
                "tmc-cdm-common", new Object[0]);
    }

    public  String getPromiseGradeExpireDateCheck() {
        return ResManager.loadKDString("承兑人评级机构的评级到期日期不能早于出票日期。", "CdmBizResource_152",
            "tmc-cdm-common", new Object[0]);
    }
    /**
     * Chooses the occupy message by the referencing bill's form key. psd_schedulebill gives the
     * payment-schedule text and cas_paybill the payment-bill text. Any other value, including
     * null, gives the generic business-processing text, because equals is called on the literal.
     * All three carry one %s for the bill number, so callers format the result the same way
     * whichever branch runs.
     */
    public String getOccupyMessageTipBySourceType(String billType) {
		if ("psd_schedulebill".equals(billType))
			return getRbTradeOccupyByPaySchedule();
		else if ("cas_paybill".equals(billType))
			return getRbTradeOccupyByPayBill();
		else
			return getRbTradeOccupyCheck();
	}

    /**
     * Placeholder %s sits directly against the surrounding text without quotes, and the clause
     * separator is an ASCII comma.
     */
    public  String getBillLockCheck() {
        return ResManager.loadKDString("票据%s已被出纳收款单关联,不允许反审核。", "CdmBizResource_63_1", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Unaudit is refused for bills in the pool and for bills produced by a split (next getter);
     * delete is refused when a pool-entry application exists.
     */
    public  String getBillPoolCheck() {
		return ResManager.loadKDString("已入池票据不允许反审核。", "CdmBizResource_63", "tmc-cdm-common", new Object[0]);
    }

    public  String getSplitBillCheck() {
        return ResManager.loadKDString("该票据属于拆分后的票据，不能反审核。", "CdmBizResource_112", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getExistJoinCheck() {
		return ResManager.loadKDString("该票据存在入池申请记录，不能删除。", "CdmBizResource_64", "tmc-cdm-common",
            new Object[0]);
    }

    /* 票据在池的数据不可以做相关操作 */
    public  String getInPoolCheck() {
		return ResManager.loadKDString("池内票据不允许业务处理。", "CdmBizResource_65", "tmc-cdm-common",
            new Object[0]);
    }

    /* 入池票据不可修改银行账户数据 */
    public  String getInPoolChangeBankAccountCheck() {
		return ResManager.loadKDString("入池票据不修改银行账户数据。", "CdmBizResource_66", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Electronic bills require a bank account.
     */
    public  String getBankAccountCheck() {
		return ResManager.loadKDString("票据类型为电票时，银行账户必填。", "CdmBizResource_67", "tmc-cdm-common",
            new Object[0]);
    }

    /* 承兑人全称必须和出票人账号开户行相同 */
    public  String getAccepterFinOrgCheck() {
		return ResManager.loadKDString("承兑人全称必须和出票人账号开户行相同。", "CdmBizResource_68", "tmc-cdm-common",
            new Object[0]);
    }

    /** 已经存在下游单据，且不允许反审核 */
    public  String getExistTargetBill() {
		return ResManager.loadKDString("该业务处理结果存在下游单据，不能反审核。", "CdmBizResource_69",
            "tmc-cdm-common", new Object[0]);
    }

    /** 收款人是公司或内部客商时，只能从银行账号信息内选出收款人账号 */
    public  String getPayableBillSaveCheck() {
        return ResManager.loadKDString("收款人是公司或内部客商时，只能从银行账号信息内选出收款人账号。", "CdmBizResource_70",
            "tmc-cdm-common", new Object[0]);
    }

    /**
     * Bills created by bill allocation cannot be unaudited, whether the endorsement trade here or
     * the receipt registration in the next getter.
     */
    public  String getTraDraftAllocationCheck() {
		return ResManager.loadKDString("票据调度产生的背书交易不能反审核。", "CdmBizResource_71", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getRecDraftAllocationCheck() {
        return ResManager.loadKDString("票据调度产生的收票登记不能反审核。", "CdmBizResource_72", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Unaudit requires the bill's locked amount to be zero.
     */
    public  String getLockAmountCheck() {
		return ResManager.loadKDString("票据锁定金额大于0，不能反审核。", "CdmBizResource_175", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Receipt registrations created by allocation cannot be sent for claim notification.
     */
    public  String getRecDraftClaimCheck() {
		return ResManager.loadKDString("票据调度产生的收票登记不能通知认领。", "CdmBizResource_73", "tmc-cdm-common",
                new Object[0]);
    }

    /** 不能重复维护票据号码相同的已登记票据 */
    public  String getDraftBillNoCheck() {
		return ResManager.loadKDString("不能重复维护票据号码相同的已登记票据。", "CdmBizResource_74", "tmc-cdm-common",
            new Object[0]);
    }

    /** 已被付款单关联且未确认付款的应付票据不允许操作票据解付。 */
    public  String getPayableBillTradeCheck() {
        return ResManager.loadKDString("已被付款单关联且未确认付款的应付票据不允许操作票据解付。", "CdmBizResource_75", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Deposit-deduction rules: an account must be chosen, the amount must be above zero and must
     * not exceed the face amount, and deduction-based remittance handles only one bill.
     */
    public  String getDepositAccountNonNull() {
		return ResManager.loadKDString("请选择保证金账户。", "CdmBizResource_79", "tmc-cdm-common", new Object[0]);
    }

    public  String getDepositAmountGreaterThanZero() {
		return ResManager.loadKDString("划扣保证金需大于0。", "CdmBizResource_80", "tmc-cdm-common", new Object[0]);
    }
    public  String getDeductAmountThanZero() {
		return ResManager.loadKDString("请填写抵扣保证金的金额", "CdmBizResource_80_1", "tmc-cdm-common",
                new Object[0]);
	}

    public  String getDepositAmountGreaterThanAmount() {
        return ResManager.loadKDString("划扣保证金金额不能超过票面金额。", "CdmBizResource_81", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getEntrySizeGreaterThanOne() {
        return ResManager.loadKDString("划扣保证金情况下的解付不支持多张票据批量操作。", "CdmBizResource_82",
            "tmc-cdm-common", new Object[0]);
    }

    /**
     * E-bill processing lock for remittance; getEleFlagValidatorMsg states the same lock for
     * buyer-pays-interest under key _150_1.
     */
    public  String getBillSettlementValidatorMsg() {
        return ResManager.loadKDString("提交电票且电票处理状态为电票处理中，不允许将票据解付。", "CdmBizResource_83",
            "tmc-cdm-common", new Object[0]);
    }

	public  String getEleFlagValidatorMsg() {
		return ResManager.loadKDString("提交电票且电票处理状态为电票处理中，不允许进行买方付息业务。",
				"CdmBizResource_150_1", "tmc-cdm-common", new Object[0]);
	}

	/**
	 * Unaudit requires an empty trade status. The text tells the user to cancel completion, while
	 * getTradeBillUnAuditMsgForPay, used for payables, tells them to cancel issuing.
	 */
	public  String getTradeBillUnAuditMsg() {
	    return ResManager.loadKDString("票据交易状态不为空，不允许反审核，请先取消完成。", "CdmBizResource_84",
		        "tmc-cdm-common", new Object[0]);
	}

	public  String getTradeBillUnAuditMsgForPay() {
        return ResManager.loadKDString("票据交易状态不为空，不允许反审核, 请先取消出票。", "CdmBizResource_96",
            "tmc-cdm-common", new Object[0]);
	}

    /**
     * Bills submitted as e-bills cannot be unaudited; the next getter narrows this to e-bills
     * still in processing.
     */
    public  String getReceiveBillUnAuditMsg() {
		return ResManager.loadKDString("提交电票为是的单据不允许反审核。", "CdmBizResource_85", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getEleReceiveBillUnAuditMsg() {
		return ResManager.loadKDString("提交电票且电票处理状态为电票处理中，不允许反审核。", "CdmBizResource_94",
			"tmc-cdm-common", new Object[0]);
    }

    /**
     * Guarantor name prompts for the issuing guarantor here and the accepting guarantor in the
     * next getter.
     */
    public  String getIssuePromiserMsg() {
		return ResManager.loadKDString("请先选择出票保证人名称。", "CdmBizResource_86", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getAcceptPromiserMsg() {
        return ResManager.loadKDString("请先选择承兑保证人名称。", "CdmBizResource_87", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * The drawer's bank and the acceptor must be the same bank.
     */
    public  String getIsSameBankType() {
		return ResManager.loadKDString("出票人开户银行与承兑人必须同行。", "CdmBizResource_88", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getIsDoWhat() {
		return ResManager.loadKDString("票据“%s”不允许进行该业务处理。", "CdmBizResource_90", "tmc-cdm-common",
            new Object[0]);
	}

    /**
     * Bill numbers must be unique within the drawer's bank.
     */
    public  String getExistsDraftBillNo() {
		return ResManager.loadKDString("出票人开户银行下已经存在相同的票据号码。", "CdmBizResource_91", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Issuing needs credit limit usage (_91_1) and guarantee information (_91_2) filled in.
     */
    public  String getExistCredit() {
        return ResManager.loadKDString("请维护开票占用的授信额度。", "CdmBizResource_91_1", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getExistGuarantee() {
        return ResManager.loadKDString("请维护开票使用的担保信息。", "CdmBizResource_91_2", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getMustInputDraftBillNo() {
		return ResManager.loadKDString("请填写“票据号码”。", "CdmBizResource_92", "tmc-cdm-common", new Object[0]);
    }

    /**
     * Consistency rules for multi-bill operations: identical acceptor full name here and identical
     * drawer account in the next getter.
     */
    public  String getTipAccepterNameDiff() {
        return ResManager.loadKDString("承兑人全称必须相同。", "CdmBizResource_93", "tmc-cdm-common", new Object[0]);
    }

    public  String getDrawerAcctDiff() {
		return ResManager.loadKDString("出票人账号必须相同。", "CdmBizResource_103", "tmc-cdm-common",
            new Object[0]);
    }

    /**
     * Refund limits: bills must share one payment bill, and the following getters cover a bill
     * that cannot be refunded and refunds that cannot be batched.
     */
    public  String getSamePayBill() {
		return ResManager.loadKDString("仅支持关联同一个付款单据的一张或多张票据退票。", "CdmBizResource_95",
                "tmc-cdm-common", new Object[0]);
    }

    public  String getNoReFund() {
        return ResManager.loadKDString("该票据不支持票据退票。", "CdmBizResource_97", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getNobatchReFund() {
        return ResManager.loadKDString("票据不支持批量退票。", "CdmBizResource_97_1", "tmc-cdm-common",
                new Object[0]);
    }

    /**
     * Face-information correction accepts exactly one selected bill.
     */
    public  String getNotMulitSelected() {
		return ResManager.loadKDString("票面信息修正不支持多选票据，请选择一条数据。", "CdmBizResource_99",
            "tmc-cdm-common", new Object[0]);
    }

    /** 子票包金额必须要小于等于母票金额 */
    public  String getSubAmountWrong() {
		return ResManager.loadKDString("子票包金额必须小于等于母票金额。", "CdmBizResource_107", "tmc-cdm-common",
                new Object[0]);
	}

	/**
	 * Each amount-match text carries one %s for the expected amount appended after a space. For
	 * example, formatting the receipt version with "100.00" ends the text with that figure. The
	 * sub-package and whole-bill forms are separate keys (_107_1/_107_4 for receipts,
	 * _107_2/_107_3 for payments).
	 */
	public  String getCasSubAmountWrong() {
		return ResManager
				.loadKDString("票面金额(子票包金额)必须等于收款金额 %s", "CdmBizResource_107_1", "tmc-cdm-common", new Object[0]);
	}

	public  String getCasBillAmountWrong() {
		return ResManager
				.loadKDString("票面金额必须等于收款金额 %s", "CdmBizResource_107_4", "tmc-cdm-common", new Object[0]);
	}

	/**
	 * Compares the payable bill's face or sub-package amount with the issuing application's
	 * amount, again with one %s for that amount.
	 */
	public  String getApplyAmountWrong() {
		return ResManager
				.loadKDString("应付票据的票面金额或子票包金额必须等于开票申请的票面金额 %s", "CdmBizResource_107_5", "tmc-cdm-common", new Object[0]);
	}

	public  String getSubPayAmountWrong() {
		return ResManager
				.loadKDString("票面金额(子票包金额)必须等于付款金额 %s", "CdmBizResource_107_2", "tmc-cdm-common", new Object[0]);
	}

	public  String getBIllPayAmountWrong() {
		return ResManager
				.loadKDString("票面金额必须等于付款金额 %s", "CdmBizResource_107_3", "tmc-cdm-common", new Object[0]);
	}
	
    /**
     * Sub-package start and end flags are both required.
     */
    public  String getSubStartFlagWrong() {
        return ResManager.loadKDString("请填写子票包开始标识", "CdmBizResource_108", "tmc-cdm-common",
            new Object[0]);
    }

    public  String getSubEndFlagWrong() {
        return ResManager.loadKDString("请填写子票包结束标识", "CdmBizResource_109", "tmc-cdm-common",
            new Object[0]);
    }
    
    /**
     * Split rules: one bill at a time here, and a plain refusal in getCannotSplitWrong.
     */
    public  String getSplitNumWrong() {
		return ResManager.loadKDString("拆分票据业务只能同时选择一张票据", "CdmBizResource_110", "tmc-cdm-common",
                new Object[0]);
    }

    /** "不允许进行票据拆分处理。" */
    public  String getCannotSplitWrong() {
        return ResManager.loadKDString("不允许进行票据拆分处理。", "CdmBizResource_111", "tmc-cdm-common",
            new Object[0]);
    }
    
    /**
     * "已登记状态且子票包数量大于1的未使用的应付票据才可被拆分"
     */
    public  String getPayableBillTradeSplitValidatorMsg() {
		return ResManager.loadKDString("已登记状态且子票包数量大于1的未使用的应付票据才可被拆分", "CdmBizResource_113",
                "tmc-cdm-common", new Object[0]);
    }

    /**
     * 只能选中一条记录进行票据拆分
     */
    public  String getOnlyOneSelectedBillSplitValidatorMsg() {
		return ResManager.loadKDString("只能选中一条记录进行票据拆分", "CdmBizResource_114",
                "tmc-cdm-common", new Object[0]);
    }

    /**
     * 只能选中一条记录进行联查
     */
    public  String getOnlyOneSelectedTrackDownValidatorMsg() {
		return ResManager.loadKDString("只能选中一条记录进行联查。", "CdmBizResource_165", "tmc-cdm-common",
                new Object[0]);
    }
    
    /**
     *子票包数量大于1才可被拆分。
     */
    public  String getSubBillQuantityWrong() {
		return ResManager.loadKDString("子票包数量大于1才可被拆分", "CdmBizResource_113_1", "tmc-cdm-common",
                new Object[0]);
    }
    
    /**
     *应收票据的当前票据金额不等于可用金额，无法做拆分业务，请重新选择。
     */
    public  String getAmountWrong() {
        return ResManager.loadKDString("应收票据的当前票据金额不等于可用金额，无法做拆分业务，请重新选择。", "CdmBizResource_113_2",
            "tmc-cdm-common", new Object[0]);
    }

    /**
     * Split preconditions: the bill must be registered and its trade successful.
     * getPayInterestWrong, between them, stops a second buyer-pays-interest on the same bill.
     */
    public  String getDraftBillStatusWrong() {
		return ResManager.loadKDString("票据状态不是已登记!", "CdmBizResource_166", "tmc-cdm-common",
                new Object[0]);
    }
    
    public  String getPayInterestWrong() {
        return ResManager.loadKDString("已经买方付息的票据不能再进行买方付息操作!", "CdmBizResource_150",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getDraftBillTranStatusWrong() {
		return ResManager.loadKDString("票据交易状态不是交易成功!", "CdmBizResource_115", "tmc-cdm-common",
                new Object[0]);
    }

    /**
     * The split rows must add up to the source bill, by sub-package amount here and by transfer
     * amount in getEqualSplitAmountWrong.
     */
    public  String getDraftBillSubAmountWrong() {
        return ResManager.loadKDString("已选票据的子票包金额和拆分票据的子票包金额总和不相等。", "CdmBizResource_116",
            "tmc-cdm-common", new Object[0]);
    }

    public  String getEqualSplitAmountWrong() {
		return ResManager.loadKDString("已选票据的转让金额和拆分票据的拆分金额不相等。", "CdmBizResource_116_2",
                "tmc-cdm-common", new Object[0]);
    }
    
    /**
     * An equal split must produce exactly two rows.
     */
    public  String getEqualSplitEntrySizeWrong() {
		return ResManager.loadKDString("拆分票据数量不为2，请重新拆分。", "CdmBizResource_116_1", "tmc-cdm-common",
                new Object[0]);
    }

    /**
     * Required bank codes for drawer, payee and acceptor. getMustInputAccepterAccount adds the
     * acceptor account when the medium is electronic.
     */
    public  String getMustInputDrawerBankNo() {
		return ResManager.loadKDString("请填写“出票人开户行行号”", "CdmBizResource_140", "tmc-cdm-common",
                new Object[0]);
    }

    public  String getMustInputReceiverBankNo() {
		return ResManager.loadKDString("请填写“收款人开户行行号”。", "CdmBizResource_141", "tmc-cdm-common",
                new Object[0]);
    }

    public  String getMustInputAccepterBankNo() {
		return ResManager.loadKDString("请填写“承兑人开户行行号”", "CdmBizResource_142", "tmc-cdm-common",
                new Object[0]);
    }

    public  String getMustInputAccepterAccount() {
		return ResManager.loadKDString("票据介质为电票时，承兑人账号必填", "CdmBizResource_143", "tmc-cdm-common",
                new Object[0]);
    }

    public  String getBatchAmount() {
		return ResManager.loadKDString("开票金额不能大于最大开票金额", "CdmBizResource_144", "tmc-cdm-common",
			new Object[0]);
	}

    /**
     * Formats the row number into %s itself and returns a finished string. The index is used as
     * given, so getZeroAmount(3) yields the text for row 3, and the caller must pass the number
     * the user sees.
     */
    public  String getZeroAmount(int rowIndex) {
        return String.format(ResManager.loadKDString("第%s行分录金额不能为0。", "CdmBizResource_77_2", "tmc-cdm-common",
            new Object[0]), rowIndex);
    }

    /**
     * The chosen blank cheque's currency must match the bill's currency.
     */
    public  String getCurrencyNotEqual() {
		return ResManager.loadKDString("选中空白支票币别与票面币别不一致", "CdmBizResource_161", "tmc-cdm-common",
                new Object[0]);
    }

    /**
     * Cancelling an endorsement is blocked while a duplicate receipt registration with the same
     * bill number exists.
     */
    public  String getCancelSameDraftBillCheck() {
		return ResManager.loadKDString("取消背书的票据已经维护了重复的收票登记，请先清除与背书票据相同号码的收票登记再取消完成。",
                "CdmBizResource_176", "tmc-cdm-common", new Object[0]);
    }

	/**
	 * Deposit look-up is limited to one selected bill.
	 */
	public  String getViewSuretyCheck() {
        return ResManager.loadKDString("仅支持单张单据联查保证金。", "CdmBizResource_177", "tmc-cdm-common",
            new Object[0]);
    }

}
