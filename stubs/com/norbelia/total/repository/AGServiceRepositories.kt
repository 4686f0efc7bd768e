/*
 * Stand-ins for the in-house SDK's server repositories behind its sign-in, payment, VIP and credit pages: plain
 * types that the committed view-model factories take; none of these services is rebuilt.
 */
package com.norbelia.total.repository

class AGUserRepository

class AGVipRepository

class AGIntegralRepository

class AGReceiptRepository

class AGRealNameRepository

class AGWechatRepository
