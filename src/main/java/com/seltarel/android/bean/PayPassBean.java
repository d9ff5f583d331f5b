package com.seltarel.android.bean;

import base.BaseResponse;

/**
 * POST v2/user/setPayPass.
 */
public class PayPassBean extends BaseResponse {
}
