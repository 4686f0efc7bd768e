/*
 * Stand-in for the in-house SDK's base activity: a plain ComponentActivity (its pages set Compose content).
 */
package com.norbelia.total.activity.base

import androidx.activity.ComponentActivity

open class AGBaseActivity : ComponentActivity()
