/*
 * Stand-ins for the in-house SDK's account and bottom-bar server APIs: plain types that the committed
 * view-model factories take; the services are not rebuilt.
 */
package com.norbelia.total.interfacee.net

interface AccountAndSafeApi

interface AGBottomApi
