/*
 * Navigation helpers: back-stack lookup, the current route as state and the screen transitions.
 */
package com.sellalin.chromecast.common.util.ext

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * destination.route is the declared route pattern, so a route string with filled-in arguments does
 * not match an entry. The current entry is checked as well.
 */
fun NavHostController.isDestinationExistInBackStack(route: String): Boolean =
    currentBackStack.value.any { it.destination.route == route }

/**
 * Recomposes the caller whenever the top back-stack entry changes. Before any destination is
 * shown, the result is an empty string.
 */
@Composable
fun NavHostController.rememberCurrentRoute(): String =
    currentBackStackEntryAsState().value?.destination?.route ?: ""

fun AnimatedContentTransitionScope<NavBackStackEntry>.noEnterAnimation(): EnterTransition = EnterTransition.None

fun AnimatedContentTransitionScope<NavBackStackEntry>.noExitAnimation(): ExitTransition = ExitTransition.None

/**
 * The offset lambda receives the full height, so the screen starts one full height below and
 * slides up into place.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.slideUpEnterAnimation(): EnterTransition =
    slideInVertically(initialOffsetY = { it })

/**
 * The target offset is the full height, so the screen leaves by sliding down until it is
 * completely out of view.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.slideDownExitAnimation(): ExitTransition =
    slideOutVertically(targetOffsetY = { it })
