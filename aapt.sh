#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies
# has copied every AAR (all scopes) to target/aars/. Needs Debian's aapt + android-framework-res.
#  - each AAR's classes.jar (+ libs/*.jar) is unzipped into target/classes, which is on the
#    kotlinc/javac compile classpath and on the test classpath;
#  - aapt merges the app res with every AAR's res, writes R.java for the app and for each
#    library package (--extra-packages), and a resource apk for Robolectric;
#  - test_config.properties tells Robolectric (binary resources mode) where those are.
set -euo pipefail
T=$1; B=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk   # API 29
mkdir -p "$T/classes" "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"

res=(-S "$B/src/main/res"); pkgs=()
for a in "$T"/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    # aapt v1 lacks the <id name=".."/> shorthand; framework-res.apk (API 29) lacks android:lStar
    # (API 31, in core's <declare-styleable ColorStateListItem>): make it a local attr "android_lStar"
    # so R.styleable.ColorStateListItem_android_lStar, which androidx.core reads, still exists.
    # Nor may an AAR give a format to a framework attr it reuses (constraintlayout's android:translationX).
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<attr name="android:\(lStar\)"\/>/<attr name="android_\1" format="float"\/>/g' {} +
    # aapt v1 also refuses a layout's forward reference "@id/x" to an id declared further down.
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then   # library has resources -> generate its own R class
    p=$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' "$d/AndroidManifest.xml")
    [ -n "$p" ] && pkgs+=("$p")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" "${res[@]}" -A "$B/src/main/assets" -I "$FW" \
  -J "$T/generated-sources/aapt" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=com.solveto.qyoubrowser
PROPS
