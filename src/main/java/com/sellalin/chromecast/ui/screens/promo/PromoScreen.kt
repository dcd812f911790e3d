/*
 * Builds a promotional subscription screen that shows an animation, a feature list, a
 * struck-through regular yearly price above a promotional price, and a purchase button. The entry
 * composable first attaches two observers to the view model, one for error messages and one for
 * premium state, and then draws the layout. Prices come from the view model's subscription product
 * list, which the layout reads from LiveData and passes to the price getters. Purchases, link
 * clicks, error handling and premium-state handling are all handed off to view model methods,
 * while closing the screen pops the navigation back stack.
 */
package com.sellalin.chromecast.ui.screens.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.compose.runtime.livedata.observeAsState
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.getActivity
import com.sellalin.chromecast.common.util.ext.linearGradientBackground
import com.sellalin.chromecast.common.util.ext.toSdp
import com.sellalin.chromecast.common.util.ext.toSsp
import com.sellalin.chromecast.ui.composables.ContinueButton
import com.sellalin.chromecast.ui.composables.Features
import com.sellalin.chromecast.ui.composables.Image
import com.sellalin.chromecast.ui.composables.LinksRow
import com.sellalin.chromecast.ui.composables.SubscriptionTermText
import com.sellalin.chromecast.ui.composables.Text
import com.sellalin.chromecast.ui.composables.TextWithDifferentColor
import com.sellalin.chromecast.ui.theme.Colors
import com.sellalin.googlebilling.enums.PremiumState
import com.sellalin.googlebilling.model.Product
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * The view model defaults to a Hilt-provided instance, so callers only need to pass a
 * NavHostController.
 */
@Composable
fun PromoScreen(
    navController: NavHostController,
    model: PromoViewModel = hiltViewModel(),
) {
    // Both observers are called before the layout, so their LaunchedEffects are set up in the same
    // composition that first draws the screen.
    ObserveErrorMessageState(model = model)
    ObservePremiumState(
        viewModel = model,
        navController = navController
    )
    MainLayout(model, navController)
}

@Composable
private fun MainLayout(model: PromoViewModel, navController: NavHostController) {
    // Before the LiveData has emitted, observeAsState yields null, so the price getters receive an
    // empty list rather than null.
    val subscriptionProductDetails =
        model.subscriptionsProductDetails.observeAsState().value ?: emptyList()
    val context = LocalContext.current
    // The activity is taken once here and captured by the Continue button's click lambda, which
    // passes it to the purchase call.
    val activity = context.getActivity()
    Column(
        modifier = Modifier
            .linearGradientBackground(Colors.backgroundGradient1, Colors.backgroundGradient2)
            .paint(
                painterResource(id = R.drawable.ic_pro_background),
                contentScale = ContentScale.Inside
            )
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CancelImage(model = model, navController = navController)
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.promo_animation))
        val lottieAnimatable = remember { LottieAnimatable() }
        // After the first full play, only frames 177 to 360 of the animation are looped.
        val loopSpec = LottieClipSpec.Frame(min = 177, max = 360)
        // The effect is keyed on the loaded composition. On the first pass that value is null, so
        // the effect returns early, and it runs again once loading finishes.
        LaunchedEffect(composition.value) {
            val lottieComposition = composition.value ?: return@LaunchedEffect
            // Play the whole animation once, then keep looping the clipped frame range.
            lottieAnimatable.animate(lottieComposition, iterations = 1)
            while (true) {
                lottieAnimatable.animate(
                    lottieComposition,
                    iterations = LottieConstants.IterateForever,
                    clipSpec = loopSpec
                )
            }
        }
        // Progress is read through a lambda from the shared animatable, so frame changes are
        // picked up without the surrounding layout being recomposed.
        LottieAnimation(
            composition = composition.value,
            progress = { lottieAnimatable.progress },
            contentScale = ContentScale.Fit
        )
        // The headline box uses the same 0.95 width fraction as the feature list, so the two line
        // up at the left edge.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .padding(top = 10.sdp)
        ) {
            Column {
                Text(
                    modifier = Modifier,
                    text = "Unlock All",
                    textColor = Color.Black,
                    fontFamilyId = R.font.google_sans_black,
                    fontWeight = FontWeight.Black,
                    fontSize = 19.ssp,
                )
                // Two spans colour "PREMIUM" and " Features" separately inside one text; the
                // remaining arguments set the colour, font family, weight and size.
                TextWithDifferentColor(
                    Modifier,
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = Colors.promoTextColor)) {
                            append("PREMIUM")
                        }
                        withStyle(SpanStyle(color = Color.Black)) {
                            append(" Features")
                        }
                    },
                    Colors.promoPremiumFeatureText,
                    R.font.google_sans_black,
                    FontWeight.Black,
                    19.ssp,
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Features(Modifier.fillMaxWidth(0.95f))
        // The regular yearly price is drawn with a stretched cross line over it, above the
        // promotional price that follows.
        OldPriceBox(model, subscriptionProductDetails)
        // The span sets the "/year" suffix to 20.sp, smaller than the 45 size passed as the last
        // argument.
        TextWithDifferentColor(
            Modifier
                .padding(top = 3.toSdp())
                .fillMaxWidth(),
            buildAnnotatedString {
                withStyle(SpanStyle(color = Colors.promoDiscountPriceText)) {
                    append(model.getPromoSubscriptionPrice(subscriptionProductDetails))
                }
                withStyle(SpanStyle(color = Colors.promoPremiumFeatureText, fontSize = 20.sp)) {
                    append("/year")
                }
            },
            Colors.promoDiscountPriceText,
            R.font.google_sans_black,
            FontWeight.Black,
            45.toSsp(),
        )
        ContinueButton({ model.onPurchaseSubscriptionClick(activity) }, "Continue")
        Spacer(modifier = Modifier.height(20.dp))
        SubscriptionTermText()
        Spacer(modifier = Modifier.height(20.dp))
        // Each of the three lambdas opens a different fixed page through the view model's browser
        // chooser, using the current context.
        LinksRow(
            { model.launchWebBrowserChooser(context, "https://vendor.example/apps/roku/subscription.html") },
            { model.launchWebBrowserChooser(context, "https://vendor.example/apps/privacy.html") },
            { model.launchWebBrowserChooser(context, "https://vendor.example/apps/terms.html") }
        )
        Spacer(modifier = Modifier.height(25.dp))
    }
}

@Composable
private fun CancelImage(model: PromoViewModel, navController: NavHostController) {
    Row(
        Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxWidth(),
        Arrangement.End,
        Alignment.Top
    ) {
        // The end padding sits outside the clip and click area, while the inner 5.sdp padding lies
        // inside them, so the touch target and ripple extend beyond the icon itself.
        Image(
            modifier = Modifier
                .padding(end = 15.sdp)
                .clip(RoundedCornerShape(100.toSdp()))
                .clickable {
                    // Closing pops the back stack without going through the view model.
                    navController.popBackStack()
                }
                .padding(5.sdp),
            resourceId = R.drawable.ic_close
        )
    }
}

@Composable
private fun OldPriceBox(
    model: PromoViewModel,
    subscriptionProductDetails: List<Product>,
) {
    // The width is held in pixels and starts at 0, so on the first frame the cross line has no
    // width.
    val imageWidth = remember { mutableIntStateOf(0) }
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 15.toSdp())
            .onSizeChanged {
                imageWidth.intValue = it.width
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 5.toSdp()),
            text = model.getYearlySubscriptionPrice(subscriptionProductDetails),
            textColor = Colors.promoPremiumFeatureText,
            fontFamilyId = R.font.google_sans_bold,
            fontWeight = FontWeight.Bold,
            fontSize = 24.toSsp(),
        )
        // Later Box children draw on top, so the line crosses over the price. FillBounds stretches
        // it to the full width; for example, 240 px at density 2.0 becomes 120.dp.
        Image(
            modifier = Modifier.width(LocalDensity.current.run { imageWidth.intValue.toDp() }),
            resourceId = R.drawable.ic_cross_line, contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
private fun ObserveErrorMessageState(model: PromoViewModel) {
    val errorMessageState = model.errorMessageState.observeAsState()
    val context = LocalContext.current
    // The effect is keyed on the state value, so it runs again each time a new value is posted.
    // When no value has been posted yet, null is passed to processErrorMessage.
    LaunchedEffect(key1 = errorMessageState.value) {
        model.processErrorMessage(context, errorMessageState.value?.getContentIfNotHandled())
    }
}

@Composable
fun ObservePremiumState(
    viewModel: PromoViewModel,
    navController: NavHostController
) {
    val premiumState = viewModel.userPremiumState.observeAsState()
    // The effect reruns on each change of premium state. Any value other than
    // PremiumState.Premium, including null before the first emission, is passed as isUserPremium =
    // false.
    LaunchedEffect(premiumState.value) {
        viewModel.processPremiumState(
            isUserPremium = premiumState.value is PremiumState.Premium,
            navController = navController
        )
    }
}
