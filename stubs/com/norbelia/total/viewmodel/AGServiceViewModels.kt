/*
 * Stand-ins for the in-house SDK's sign-in, payment, VIP and credit view models that the committed Hilt factories
 * build: plain view models around the repositories and APIs they are given; none of these pages is rebuilt.
 */
package com.norbelia.total.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import com.norbelia.total.interfacee.net.AGBottomApi
import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGRealNameRepository
import com.norbelia.total.repository.AGReceiptRepository
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.repository.AGWechatRepository

class AGModifyPhoneViewModel(
    application: Application,
    mRepository: AccountAndSafeApi,
    mBottomRepository: AGBottomApi,
) : AndroidViewModel(application)

class AGModifyEmailViewModel : ViewModel()

class AGNetGiftViewModel(mRepository: AGIntegralRepository) : ViewModel()

class AGRealNameViewModel(repository: AGRealNameRepository) : ViewModel()

class AGReceiptViewModel(mRepository: AGReceiptRepository) : ViewModel()

class AGSetPasswordViewModel(mRepository: AccountAndSafeApi) : ViewModel()

class AGThirtyViewModel(mRepository: AGWechatRepository) : ViewModel()

class AGUserViewModel(mRepository: AGUserRepository) : ViewModel()

class AGVIpViewModel(mRepository: AGVipRepository) : ViewModel()

class AGVipTipsPopupWindowViewModel(
    mRepository: AGIntegralRepository,
    mVipRepository: AGVipRepository,
) : ViewModel()
