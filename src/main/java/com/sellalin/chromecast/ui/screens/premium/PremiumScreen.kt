/*
 * Builds the premium purchase screen: a Lottie header, a feature list, three plan cards (monthly,
 * yearly, lifetime), a purchase button and legal links. PremiumScreen first installs two effect
 * observers, one for error messages and one for premium state, then draws MainLayout. All three
 * read LiveData from the same PremiumViewModel. The selected plan lives in the view model's
 * selectedPackageType. Tapping a card writes it there, the change flows back through
 * observeAsState, and both the card highlighting and the button label recompose from that single
 * value.
 */
package com.sellalin.chromecast.ui.screens.premium

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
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
import com.sellalin.chromecast.ui.screens.premium.model.PackageType
import com.sellalin.chromecast.ui.theme.Colors
import com.sellalin.googlebilling.enums.PremiumState
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * Gets the view model from Hilt by default, scoped to the current navigation entry. The two
 * observers are composed before the layout, so their effects are set up on the first composition
 * alongside the UI.
 */
@Composable
fun PremiumScreen(
    navController: NavHostController,
    model: PremiumViewModel = hiltViewModel(),
) {
    ObserveErrorMessageState(model)
    ObservePremiumState(model, navController)
    MainLayout(model, navController)
}

@Composable
private fun MainLayout(model: PremiumViewModel, controller: NavHostController) {
    // Both the activity and the plain context come from the same LocalContext. The activity goes
    // to the purchase call, and the context goes to the browser chooser calls.
    val activity = LocalContext.current.getActivity()
    val context = LocalContext.current
    val packageType by model.selectedPackageType.observeAsState()
    // When nothing is selected yet, packageType is null, so this is false and the button shows the
    // trial label.
    val usIsLifeTimeSelected = packageType == PackageType.Lifetime
    // The gradient and the painted drawable come before verticalScroll in the modifier chain, so
    // they are drawn at viewport size and stay fixed while the content scrolls over them.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier
                .linearGradientBackground(
                    gradientStartColor = Colors.backgroundGradient1,
                    gradientEndColor = Colors.backgroundGradient2,
                ).paint(
                    painterResource(R.drawable.ic_pro_background),
                    contentScale = ContentScale.Inside,
                ).verticalScroll(rememberScrollState()),
    ) {
        CancelImage(model, controller)
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            val lottieComposition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.premium_screen_animation),
            )
            // The animatable is remembered separately from the composition, so its progress
            // survives recomposition. LottieAnimation below only reads its progress through a
            // lambda.
            val renderer = remember { LottieAnimatable() }
            val loopSpec = LottieClipSpec.Frame(35, 145)
            // Play the intro once, then loop the frame range forever
            LaunchedEffect(lottieComposition) {
                // Until the raw resource has loaded, the composition is null and nothing plays.
                // The effect is keyed on the composition, so it restarts once loading finishes.
                lottieComposition?.let { composition ->
                    renderer.animate(
                        composition = composition,
                        iterations = 1,
                    )
                    // Playing with IterateForever suspends until the effect is cancelled, so the
                    // loop body normally runs once. The loop only re-enters if that animate call
                    // returns. After the single full play, only frames 35 to 145 repeat.
                    while (true) {
                        renderer.animate(
                            composition = composition,
                            iterations = LottieConstants.IterateForever,
                            clipSpec = loopSpec,
                        )
                    }
                }
            }
            LottieAnimation(
                composition = lottieComposition,
                progress = { renderer.progress },
                contentScale = ContentScale.Fit,
            )
        }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier =
                Modifier
                    .fillMaxWidth(0.95f)
                    .padding(top = 10.sdp),
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier,
                    text = "Unlock All",
                    textColor = Color.Black,
                    fontFamilyId = R.font.google_sans_black,
                    fontWeight = FontWeight.Black,
                    fontSize = 19.ssp,
                )
                // Each span gets its own colour, so "PREMIUM" and " Features" are styled
                // separately within one text.
                val premiumFeatureText =
                    buildAnnotatedString {
                        withStyle(style = SpanStyle(color = Colors.promoTextColor)) {
                            append("PREMIUM")
                        }
                        withStyle(style = SpanStyle(color = Color.Black)) {
                            append(" Features")
                        }
                    }
                TextWithDifferentColor(
                    modifier = Modifier,
                    text = premiumFeatureText,
                    textColor = Colors.promoPremiumFeatureText,
                    fontFamilyId = R.font.google_sans_black,
                    fontWeight = FontWeight.Black,
                    fontSize = 19.ssp,
                )
            }
        }
        Spacer(Modifier.height(10.dp))

        Features(Modifier.fillMaxWidth(0.95f))
        Spacer(Modifier.height(10.dp))

        // Inside the vertical scroll the height is unbounded, so only the 95% width fraction of
        // fillMaxSize takes effect here.
        DividerWithText("Choose a plan", Modifier.fillMaxSize(0.95f))
        Spacer(Modifier.height(10.dp))
        SubscriptionsRow(model)

        // The click reads the plan currently stored in the view model, so the button needs no
        // argument for which plan to buy.
        ContinueButton(
            onClick = { model.onPurchasePackageClick(activity) },
            text = if (usIsLifeTimeSelected) "Continue" else "Start 3-Days Free Trial",
        )
        Spacer(Modifier.height(20.dp))
        SubscriptionTermText()
        // Each link passes the context and a fixed page address to the view model, which opens the
        // browser chooser.
        LinksRow(
            onClickSubscription = {
                model.launchWebBrowserChooser(context, "https://apps.example/apps/roku/subscription.html")
            },
            onClickPrivacyPolicy = {
                model.launchWebBrowserChooser(context, "https://apps.example/apps/privacy.html")
            },
            onClickTerms = {
                model.launchWebBrowserChooser(context, "https://apps.example/apps/terms.html")
            },
        )
        Spacer(Modifier.height(15.dp))
    }
}

/**
 * Draws a row with a centred label between two 2dp lines. The lines share the leftover width
 * equally through weight 1f each. Their gradients are mirrored, so each line is transparent at its
 * outer end and solid next to the text.
 */
@Composable
fun DividerWithText(
    text: String,
    modifier: Modifier = Modifier,
    lineColor: Color = Color.Black,
    textColor: Color = Color.Black,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left line (transparent to visible)
        Canvas(
            modifier =
                Modifier
                    .weight(1f)
                    .height(2.dp),
        ) {
            val gradient =
                Brush.horizontalGradient(
                    colors = listOf(Color.Transparent, lineColor),
                )
            // The line runs along the canvas's vertical middle with a stroke as thick as the
            // canvas. For a 2dp-high canvas, that means a 2dp stroke centred at 1dp, filling the
            // whole strip.
            drawLine(
                brush = gradient,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = size.height,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Centered text
        Text(
            text = text.uppercase(),
            textColor = Color.Black,
            fontFamilyId = R.font.google_sans_bold,
            fontWeight = FontWeight.Bold,
            fontSize = 18.toSsp(),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Right line (visible to transparent)
        Canvas(
            modifier =
                Modifier
                    .weight(1f)
                    .height(2.dp),
        ) {
            val gradient =
                Brush.horizontalGradient(
                    colors = listOf(lineColor, Color.Transparent),
                )
            drawLine(
                brush = gradient,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = size.height,
            )
        }
    }
}

@Composable
private fun SubscriptionsRow(model: PremiumViewModel) {
    // The products list is null until the view model publishes it, so an empty list is
    // substituted. Each price getter is then called with whatever list is currently available.
    val billingProductResult by model.allProducts.observeAsState()
    val products = if (billingProductResult == null) listOf() else billingProductResult!!
    val packageType = model.selectedPackageType.observeAsState()
    // The weights are 0.3, 0.01, 0.3, 0.01 and 0.3, which sum to 0.92. Each card box therefore
    // gets 0.3/0.92 ≈ 32.6% of the row width, and each gap about 1.1%.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(top = 13.sdp).fillMaxSize(0.95f),
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(0.3f),
        ) {
            // Exactly one card is highlighted, the one whose PackageType equals the observed
            // selection. When the selection is null, none is highlighted.
            SubscriptionBox(
                Colors.premiumTabSelectedColor,
                "Monthly",
                model.getMonthlySubscriptionPrice(products),
                packageType.value == PackageType.Monthly,
                "3 Days Trial",
            ) {
                // Selecting a plan only updates the view model. The highlight and the button label
                // change when the LiveData emits again.
                model.setSelectedPackageType(PackageType.Monthly)
            }
        }
        Spacer(Modifier.weight(0.01f))
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(0.3f),
        ) {
            // Only the yearly plan uses the offer wrapper. It takes the same arguments as the
            // other cards and adds an overlay on top.
            YearlySubscriptionOfferBox(
                Colors.premiumTabSelectedColor,
                "Yearly",
                model.getYearlySubscriptionPrice(products),
                packageType.value == PackageType.Yearly,
                "3 Days Trial",
            ) {
                model.setSelectedPackageType(PackageType.Yearly)
            }
        }
        Spacer(Modifier.weight(0.01f))
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(0.3f),
        ) {
            SubscriptionBox(
                Colors.premiumTabSelectedColor,
                "Lifetime",
                model.getLifetimeInAppPrice(products),
                packageType.value == PackageType.Lifetime,
                "One Time Payment",
            ) {
                model.setSelectedPackageType(PackageType.Lifetime)
            }
        }
    }
}

/**
 * Renders one plan card with a fixed size of 140 by 160 scaled dp. The border and the fill both
 * switch on isSelected. The selected fill is premiumTabSelectedColor at 30% alpha, and the
 * unselected card is white with a white border.
 */
@Composable
private fun SubscriptionBox(
    color: Color,
    name: String,
    price: String,
    isSelected: Boolean,
    desPackage: String,
    onClick: () -> Unit,
) {
    Card(
        shape = RoundedCornerShape(18.dp),
        onClick = onClick,
        modifier =
            Modifier
                .height(140.toSdp())
                .width(160.toSdp()),
        border =
            BorderStroke(
                3.dp,
                if (isSelected) {
                    color
                } else {
                    Color.White
                },
            ),
        colors =
            CardDefaults.cardColors(
                containerColor =
                    if (isSelected) {
                        Colors.premiumTabSelectedColor.copy(alpha = 0.3f)
                    } else {
                        Color.White
                    },
            ),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize(),
        ) {
            Spacer(Modifier.height(25.toSdp()))
            Text(
                text = name.uppercase(),
                textColor = Color.Black,
                fontFamilyId = R.font.google_sans_bold,
                fontWeight = FontWeight.Bold,
                fontSize = (16.toSsp()),
            )
            // The two weighted spacers split the remaining height of the fixed-height card
            // equally. This keeps the description centred between the name at the top and the
            // price near the bottom.
            Spacer(Modifier.weight(1f))
            Text(
                text = desPackage,
                textColor = Color.Black.copy(alpha = 0.45f),
                fontFamilyId = R.font.google_sans_bold,
                fontWeight = FontWeight.Bold,
                fontSize = 12.toSsp(),
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = price,
                modifier =
                    Modifier.padding(bottom = 8.dp),
                textColor = Color.Black,
                fontFamilyId = R.font.google_sans_bold,
                fontWeight = FontWeight.Bold,
                fontSize = (25.toSsp()),
            )
            Spacer(Modifier.height(12.toSdp()))
        }
    }
}

/**
 * Stacks an overlay above a regular SubscriptionBox. Because the outer Box aligns content to
 * TopCenter, the overlay is centred horizontally over the card's top edge.
 */
@Composable
fun YearlySubscriptionOfferBox(
    color: Color,
    name: String,
    price: String,
    isSelected: Boolean,
    desPackage: String,
    onClick: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopCenter,
    ) {
        // The card is drawn first, so the overlay drawn after it appears on top.
        SubscriptionBox(
            color = color,
            name = name,
            price = price,
            desPackage = desPackage,
            isSelected = isSelected,
            onClick = onClick,
        )
        // offer
        Box(
            contentAlignment = Alignment.Center,
            modifier =
                Modifier
                    .height(IntrinsicSize.Min)
                    .width(IntrinsicSize.Min)
                    .offset(y = (-10).dp),
        ) {
            Card(
                shape = RoundedCornerShape(8.dp),
                colors =
                    CardDefaults.cardColors(
                        containerColor = Colors.continueBtnLinearGradientStart,
                    ),
                modifier =
                    Modifier
                        .height(25.toSdp())
                        .width(100.toSdp()),
            ) {
            }
        }
    }
}

/**
 * An alternative row-style plan button. The selected state changes the text colours, adds a border
 * through getBorderStroke, and shows a tick in the top-end corner. The price is drawn aligned to
 * the centre-end of the background image.
 */
@Composable
private fun SubscriptionButton(
    packageName: String,
    desPackage: String,
    price: String,
    isSelectedPackage: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val packageNameColor = if (isSelectedPackage) Colors.connectingProgressbar else Colors.promoPremiumFeatureText
    val desPackageColor = if (isSelectedPackage) Colors.premiumDesSelectColor else Colors.promoNoCommitmentText
    val borderStroke = getBorderStroke(isSelectedPackage)

    Card(
        colors =
            CardDefaults.cardColors(
                containerColor = Color.Transparent,
            ),
        border = borderStroke,
        modifier = Modifier.padding(top = 7.sdp).fillMaxWidth(0.9f),
        onClick = { onClick?.invoke() },
    ) {
        // The background image fills the box first, and the text, tick and price are layered over
        // it in drawing order.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                modifier = Modifier.fillMaxSize(),
                resourceId = R.drawable.bg_subscription_button,
                contentScale = ContentScale.FillWidth,
            )

            // package and des
            Column(
                horizontalAlignment = Alignment.Start,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 10.sdp)
                        .align(Alignment.Center),
            ) {
                Text(
                    text = packageName,
                    textColor = packageNameColor,
                    fontFamilyId = R.font.google_sans_bold,
                    fontWeight = FontWeight.Bold,
                    fontSize = (20.toSsp()),
                )

                Text(
                    text = desPackage,
                    textColor = desPackageColor,
                    fontFamilyId = R.font.google_sans_regular,
                    fontWeight = FontWeight.Normal,
                    fontSize = (14.toSsp()),
                )
            }

            if (isSelectedPackage) {
                Box(
                    contentAlignment = Alignment.TopEnd,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(5.sdp),
                ) {
                    Image(Modifier.wrapContentSize(), R.drawable.ic_blue_tick)
                }
            }

            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                Text(
                    text = price,
                    modifier =
                        Modifier
                            .padding(end = 10.sdp),
                    textColor = packageNameColor,
                    fontFamilyId = R.font.google_sans_bold,
                    fontWeight = FontWeight.Bold,
                    fontSize = (30.toSsp()),
                )
            }
        }
    }
}

/**
 * The close button sits at the top end. Tapping it pops the navigation back stack and leaves the
 * screen.
 */
@Composable
private fun CancelImage(
    model: PremiumViewModel,
    controller: NavHostController,
) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Image(
            Modifier
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(end = 15.sdp)
                .clip(RoundedCornerShape(100.toSdp()))
                .clickable {
                    controller.popBackStack()
                }.padding(5.sdp),
            resourceId = R.drawable.ic_close,
        )
    }
}

/**
 * Returns a 3dp border in connectingProgressbar colour for the selected package. Otherwise it
 * returns null, which makes the Card draw no border at all.
 */
fun getBorderStroke(isSelectedPackage: Boolean): BorderStroke? =
    if (isSelectedPackage) {
        BorderStroke(
            3.dp,
            Colors.connectingProgressbar,
        )
    } else {
        null
    }

/**
 * The effect is keyed on the observed wrapper object. It reruns only when a new wrapper is posted,
 * not on every recomposition. On the first composition the value may be null, and then null is
 * passed on.
 */
@Composable
fun ObserveErrorMessageState(viewModel: PremiumViewModel) {
    val errorMessageState = viewModel.errorMessageState.observeAsState()
    val context = LocalContext.current
    LaunchedEffect(errorMessageState.value) {
        // The content is taken through getContentIfNotHandled, and that result, which may be null,
        // is passed to the view model along with the context.
        viewModel.processErrorMessage(context, errorMessageState.value?.getContentIfNotHandled())
    }
}

/**
 * Reduces the billing state to a single boolean (whether the value is PremiumState.Premium) and
 * hands it with the nav controller to the view model. A null or any other state counts as false.
 */
@Composable
fun ObservePremiumState(
    viewModel: PremiumViewModel,
    navController: NavHostController,
) {
    val premiumState = viewModel.userPremiumState.observeAsState()
    // The effect also runs on the first composition, before any state has arrived, and again each
    // time the observed value changes.
    LaunchedEffect(premiumState.value) {
        viewModel.processPremiumState(premiumState.value is PremiumState.Premium, navController)
    }
}
